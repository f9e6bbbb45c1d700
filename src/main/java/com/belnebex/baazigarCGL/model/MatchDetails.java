/*
 * Holds one live match snapshot that Gson builds from the JSON feed, matching each field to the
 * key in its @SerializedName rather than to the field name. Apart from matchId, every value is
 * kept as a String exactly as the feed sends it, so callers do any numeric parsing or formatting
 * themselves. The class has no setters and no constructor logic, so its values come only from
 * deserialization. Getters return the stored field directly. A key that is missing or null in the
 * JSON therefore reads back as null, or as 0 for matchId. Implementing Serializable lets a parsed
 * snapshot be passed on through Java serialization without parsing it again.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class MatchDetails implements Serializable {
    /**
     * The one numeric field. Gson leaves it at 0 when "MatchId" is absent and throws a
     * JsonSyntaxException when the value cannot be read as an int.
     */
    @SerializedName("MatchId")
    private int matchId;
    @SerializedName("teamA")
    private String teamA;
    @SerializedName("teamB")
    private String teamB;
    /**
     * The JSON key is the lower-case "matchtype", unlike the "MatchType" key that SeriesMatch
     * reads. Renaming the Java field is harmless, but the annotation string must keep matching the
     * feed exactly.
     */
    @SerializedName("matchtype")
    private String matchType;
    @SerializedName("score")
    private String score;
    @SerializedName("bowler")
    private String bowler;
    @SerializedName("batsman")
    private String batsman;
    @SerializedName("partnership")
    private String partnership;
    @SerializedName("oversA")
    private String oversA;
    @SerializedName("oversB")
    private String oversB;
    @SerializedName("rateA")
    private String rateA;
    @SerializedName("rateB")
    private String rateB;
    /**
     * Stored as one string, exactly as it arrives. Splitting it into individual balls is left to
     * the caller.
     */
    @SerializedName("Last6Balls")
    private String last6Balls;
    @SerializedName("title")
    private String title;
    @SerializedName("summary")
    private String summary;
    @SerializedName("TeamABanner")
    private String teamABanner;
    @SerializedName("TeamBBanner")
    private String teamBBanner;
    /**
     * The short feed keys beco, brun, bover and bwicket followed by a digit map to the economy,
     * runs, overs and wickets of the bowler with that digit. The same pattern repeats for bowlers
     * 1 to 8.
     */
    @SerializedName("beco1")
    private String bowler1Economy;
    @SerializedName("beco2")
    private String bowler2Economy;
    @SerializedName("brun1")
    private String bowler1Runs;
    @SerializedName("brun2")
    private String bowler2Runs;
    @SerializedName("bover1")
    private String bowler1Overs;
    @SerializedName("bover2")
    private String bowler2Overs;
    @SerializedName("bwicket1")
    private String bowler1Wickets;
    @SerializedName("bwicket2")
    private String bowler2Wickets;
    @SerializedName("bowler1")
    private String bowler1;
    @SerializedName("bowler2")
    private String bowler2;
    /**
     * The keys "LambiA", "LambiB", "runxa" and "runxb" are mapped case-sensitively. Their field
     * names keep the feed's spelling.
     */
    @SerializedName("LambiA")
    private String lambiA;
    @SerializedName("LambiB")
    private String lambiB;
    @SerializedName("runxa")
    private String runxa;
    @SerializedName("runxb")
    private String runxb;
    /**
     * "s4" and "s6" fill fours and sixes, and the "ns"-prefixed keys fill the non-striker fields.
     * Mixing up these prefixes would swap batsmen's figures silently.
     */
    @SerializedName("s4")
    private String fours;
    @SerializedName("s6")
    private String sixes;
    @SerializedName("ns4")
    private String nonStrikerFours;
    @SerializedName("ns6")
    private String nonStrikerSixes;
    /**
     * The "c"-prefixed keys form a separate group of bowler figures, distinct from the numbered
     * bowler slots.
     */
    @SerializedName("cbowler1")
    private String currentBowler1;
    @SerializedName("cover1")
    private String currentOver1;
    @SerializedName("crun1")
    private String currentRuns1;
    @SerializedName("cwicket1")
    private String currentWicket1;
    @SerializedName("ceco1")
    private String currentEconomy1;
    @SerializedName("lastwicket")
    private String lastWicket;
    /**
     * The "Test"-prefixed keys are read only when the feed sends them. For matches without them,
     * the fields and their getters stay null.
     */
    @SerializedName("TestTeamA")
    private String testTeamA;
    @SerializedName("TestTeamB")
    private String testTeamB;
    @SerializedName("TestTeamARate1")
    private String testTeamARate1;
    @SerializedName("TestTeamARate2")
    private String testTeamARate2;
    @SerializedName("TestTeamBRate1")
    private String testTeamBRate1;
    @SerializedName("TestTeamBRate2")
    private String testTeamBRate2;
    /**
     * The JSON key is "Testdraw" with a lower-case d, while its two rate fields use
     * "TestdrawRate1" and "TestdrawRate2".
     */
    @SerializedName("Testdraw")
    private String testDraw;
    @SerializedName("TestdrawRate1")
    private String testDrawRate1;
    @SerializedName("TestdrawRate2")
    private String testDrawRate2;
    @SerializedName("fav")
    private String fav;
    @SerializedName("wicketA")
    private String wicketA;
    @SerializedName("wicketB")
    private String wicketB;
    /**
     * Bowler 3 onward declare overs before runs, unlike bowlers 1 and 2. Gson matches fields by
     * key, so declaration order does not affect parsing.
     */
    @SerializedName("beco3")
    private String bowler3Economy;
    @SerializedName("bover3")
    private String bowler3Overs;
    @SerializedName("brun3")
    private String bowler3Runs;
    @SerializedName("bwicket3")
    private String bowler3Wickets;
    @SerializedName("bowler3")
    private String bowler3;
    /**
     * Kept as text like the other counts, so a value such as "120" must be parsed before any
     * arithmetic.
     */
    @SerializedName("totalballs")
    private String totalBalls;
    @SerializedName("beco4")
    private String bowler4Economy;
    @SerializedName("bover4")
    private String bowler4Overs;
    @SerializedName("brun4")
    private String bowler4Runs;
    @SerializedName("bwicket4")
    private String bowler4Wickets;
    @SerializedName("bowler4")
    private String bowler4;
    @SerializedName("beco5")
    private String bowler5Economy;
    @SerializedName("bover5")
    private String bowler5Overs;
    @SerializedName("brun5")
    private String bowler5Runs;
    @SerializedName("bwicket5")
    private String bowler5Wickets;
    @SerializedName("bowler5")
    private String bowler5;
    @SerializedName("beco6")
    private String bowler6Economy;
    @SerializedName("bover6")
    private String bowler6Overs;
    @SerializedName("brun6")
    private String bowler6Runs;
    @SerializedName("bwicket6")
    private String bowler6Wickets;
    @SerializedName("bowler6")
    private String bowler6;
    @SerializedName("beco7")
    private String bowler7Economy;
    @SerializedName("bover7")
    private String bowler7Overs;
    @SerializedName("brun7")
    private String bowler7Runs;
    @SerializedName("bwicket7")
    private String bowler7Wickets;
    @SerializedName("bowler7")
    private String bowler7;
    @SerializedName("beco8")
    private String bowler8Economy;
    @SerializedName("bover8")
    private String bowler8Overs;
    @SerializedName("brun8")
    private String bowler8Runs;
    @SerializedName("bwicket8")
    private String bowler8Wickets;
    @SerializedName("bowler8")
    private String bowler8;
    @SerializedName("sessionA")
    private String sessionA;
    @SerializedName("sessionB")
    private String sessionB;
    @SerializedName("sessionOver")
    private String sessionOver;

    /**
     * Returns the raw "sessionA" value, which is null when the feed omits it.
     */
    public final String getSessionA() {
        return this.sessionA;
    }

    public final String getSessionB() {
        return this.sessionB;
    }

    public final String getSessionOver() {
        return this.sessionOver;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getTeamA() {
        return this.teamA;
    }

    public final String getTeamABanner() {
        return this.teamABanner;
    }

    public final String getTeamB() {
        return this.teamB;
    }

    public final String getTeamBBanner() {
        return this.teamBBanner;
    }

    public final String getTestTeamA() {
        return this.testTeamA;
    }

    public final String getTestTeamARate1() {
        return this.testTeamARate1;
    }

    public final String getTestTeamARate2() {
        return this.testTeamARate2;
    }

    public final String getTestTeamB() {
        return this.testTeamB;
    }

    public final String getTestTeamBRate1() {
        return this.testTeamBRate1;
    }

    public final String getTestTeamBRate2() {
        return this.testTeamBRate2;
    }

    public final String getTestDrawRate1() {
        return this.testDrawRate1;
    }

    public final String getTestDrawRate2() {
        return this.testDrawRate2;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTotalBalls() {
        return this.totalBalls;
    }

    public final String getWicketA() {
        return this.wicketA;
    }

    public final String getWicketB() {
        return this.wicketB;
    }

    public final String getBatsman() {
        return this.batsman;
    }

    public final String getBowler() {
        return this.bowler;
    }

    public final String getCurrentBowler1() {
        return this.currentBowler1;
    }

    public final String getCurrentEconomy1() {
        return this.currentEconomy1;
    }

    public final String getCurrentOver1() {
        return this.currentOver1;
    }

    public final String getCurrentRuns1() {
        return this.currentRuns1;
    }

    public final String getCurrentWicket1() {
        return this.currentWicket1;
    }

    public final String getFav() {
        return this.fav;
    }

    public final String getLambiA() {
        return this.lambiA;
    }

    public final String getLambiB() {
        return this.lambiB;
    }

    public final String getLast6Balls() {
        return this.last6Balls;
    }

    public final String getLastWicket() {
        return this.lastWicket;
    }

    /**
     * Returns 0 when the JSON had no "MatchId", so 0 cannot be told apart from a missing id here.
     */
    public final int getMatchId() {
        return this.matchId;
    }

    public final String getMatchType() {
        return this.matchType;
    }

    public final String getNonStrikerFours() {
        return this.nonStrikerFours;
    }

    public final String getNonStrikerSixes() {
        return this.nonStrikerSixes;
    }

    public final String getOversA() {
        return this.oversA;
    }

    public final String getOversB() {
        return this.oversB;
    }

    public final String getPartnership() {
        return this.partnership;
    }

    public final String getRateA() {
        return this.rateA;
    }

    public final String getRateB() {
        return this.rateB;
    }

    public final String getRunxa() {
        return this.runxa;
    }

    public final String getRunxb() {
        return this.runxb;
    }

    public final String getFours() {
        return this.fours;
    }

    public final String getSixes() {
        return this.sixes;
    }

    /**
     * Returns the score string unparsed. It is the only field in the response that carries the
     * score.
     */
    public final String getScore() {
        return this.score;
    }
}
