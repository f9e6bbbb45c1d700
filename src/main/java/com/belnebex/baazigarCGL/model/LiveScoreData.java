/*
 * Holds a Gson model of the live-score object nested under "jsondata" in LiveScoreResponse. Every
 * field is a String whatever the server sends: Gson reads a JSON number 12.3 under "oversA" as the
 * text "12.3", so callers parse values themselves. A key absent from the payload leaves its field
 * null. Fields fall into groups: per-team totals and banners, boundary counts, ad and display
 * switches, eight numbered bowler slots, one current-bowler block, and Test-match and session
 * rates. Other classes can read a field only through a getter, and the numbered bowler slots, ad
 * switches and session fields have none.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

public final class LiveScoreData {
    @SerializedName("title")
    private String title;
    /**
     * Fields ending in A or B pair up per team. Each pair is read independently, so one side can
     * be null while the other is set.
     */
    @SerializedName("oversA")
    private String oversA;
    @SerializedName("oversB")
    private String oversB;
    @SerializedName("wicketA")
    private String wicketA;
    @SerializedName("wicketB")
    private String wicketB;

    /**
     * "s4" and "s6" fill fours and sixes, while the "ns" keys fill the matching non-striker
     * counts.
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
     * The ad and display switches from here to showfullpageadd have no getters.
     */
    @SerializedName("admsg")
    private String adMessage;
    @SerializedName("score")
    private String score;
    /**
     * Stays text, like every other field here, so any numeric use needs parsing that handles null.
     */
    @SerializedName("totalballs")
    private String totalBalls;

    /**
     * Kept as one String, not a list, so any split into single balls is left to the reader.
     */
    @SerializedName("Last6Balls")
    private String last6Balls;

    @SerializedName("cric_banner")
    private String cricBanner;
    @SerializedName("StadiumName")
    private String stadiumName;
    @SerializedName("TeamABanner")
    private String teamABanner;
    @SerializedName("TeamBBanner")
    private String teamBBanner;
    @SerializedName("partnership")
    private String partnership;
    @SerializedName("bowler")
    private String bowler;
    @SerializedName("teamA")
    private String teamA;
    @SerializedName("appversion")
    private String appVersion;
    @SerializedName("totalmatch")
    private String totalMatches;
    @SerializedName("matchtype")
    private String matchType;
    @SerializedName("cric_full_page")
    private String cricFullPage;
    @SerializedName("TeamAWonStat")
    private String teamAWonStat;
    @SerializedName("TeamBWonStat")
    private String teamBWonStat;
    @SerializedName("teamB")
    private String teamB;
    /**
     * Switches such as showbanner come as text, not booleans, so checking them means comparing
     * strings.
     */
    @SerializedName("showbanner")
    private String showBanner;
    @SerializedName("TeamAWonCount")
    private String teamAWonCount;
    @SerializedName("TeamBWonCount")
    private String teamBWonCount;
    @SerializedName("showfullpageadd")
    private String showFullPageAd;
    @SerializedName("batsman")
    private String batsman;
    /**
     * LambiA and LambiB keep the server's key names and are exposed through their own getters.
     */
    @SerializedName("LambiA")
    private String lambiA;
    @SerializedName("LambiB")
    private String lambiB;

    @SerializedName("lastwicket")
    private String lastWicket;

    /**
     * The eight numbered slots each take five keys: bowlerN, boverN, bwicketN, brunN and becoN.
     * None of these fields has a getter.
     */
    @SerializedName("bowler1")
    private String bowler1;
    @SerializedName("bover1")
    private String bowler1Overs;
    @SerializedName("bwicket1")
    private String bowler1Wickets;
    @SerializedName("brun1")
    private String bowler1Runs;
    @SerializedName("beco1")
    private String bowler1Economy;

    /**
     * Second slot, with the same five-key layout as the first.
     */
    @SerializedName("bowler2")
    private String bowler2;
    @SerializedName("bover2")
    private String bowler2Overs;
    @SerializedName("bwicket2")
    private String bowler2Wickets;
    @SerializedName("brun2")
    private String bowler2Runs;
    @SerializedName("beco2")
    private String bowler2Economy;

    /**
     * Third slot, with the same layout.
     */
    @SerializedName("bowler3")
    private String bowler3;
    @SerializedName("bover3")
    private String bowler3Overs;
    @SerializedName("bwicket3")
    private String bowler3Wickets;
    @SerializedName("brun3")
    private String bowler3Runs;
    @SerializedName("beco3")
    private String bowler3Economy;

    /**
     * Fourth slot, with the same layout.
     */
    @SerializedName("bowler4")
    private String bowler4;
    @SerializedName("bover4")
    private String bowler4Overs;
    @SerializedName("bwicket4")
    private String bowler4Wickets;
    @SerializedName("brun4")
    private String bowler4Runs;
    @SerializedName("beco4")
    private String bowler4Economy;

    /**
     * Fifth slot, with the same layout.
     */
    @SerializedName("bowler5")
    private String bowler5;
    @SerializedName("bover5")
    private String bowler5Overs;
    @SerializedName("bwicket5")
    private String bowler5Wickets;
    @SerializedName("brun5")
    private String bowler5Runs;
    @SerializedName("beco5")
    private String bowler5Economy;

   /**
    * Sixth slot, with the same layout.
    */
   @SerializedName("bowler6")
    private String bowler6;
    @SerializedName("bover6")
    private String bowler6Overs;
    @SerializedName("bwicket6")
    private String bowler6Wickets;
    @SerializedName("brun6")
    private String bowler6Runs;
   @SerializedName("beco6")
    private String bowler6Economy;
    /**
     * Seventh slot, with the same layout.
     */
    @SerializedName("bowler7")
    private String bowler7;
    @SerializedName("bover7")
    private String bowler7Overs;
    @SerializedName("bwicket7")
    private String bowler7Wickets;
    @SerializedName("brun7")
    private String bowler7Runs;
    @SerializedName("beco7")
    private String bowler7Economy;

    /**
     * Eighth and last slot. A payload with more bowlers has no field to fill here.
     */
    @SerializedName("bowler8")
    private String bowler8;
    @SerializedName("bover8")
    private String bowler8Overs;
    @SerializedName("bwicket8")
    private String bowler8Wickets;
    @SerializedName("brun8")
    private String bowler8Runs;
    @SerializedName("beco8")
    private String bowler8Economy;

    /**
     * Unlike the numbered slots, this block is fully exposed, with one getter for each of its five
     * values.
     */
    @SerializedName("cbowler1")
    private String currentBowler1;
    @SerializedName("crun1")
    private String currentRuns1;
    @SerializedName("cwicket1")
    private String currentWicket1;
    @SerializedName("cover1")
    private String currentOver1;
    @SerializedName("ceco1")
    private String currentEconomy1;

    /**
     * Holds only raw text from the server.
     */
    @SerializedName("NoResults")
    private String noResults;

    @SerializedName("Testdraw")
    private String testDraw;

    /**
     * Test-match team names. Both are exposed, while testDraw has no getter.
     */
    @SerializedName("TestTeamA")
    private String testTeamA;
    @SerializedName("TestTeamB")
    private String testTeamB;

    /**
     * The session fields and rateA are parsed but have no getter.
     */
    @SerializedName("sessionA")
    private String sessionA;
    @SerializedName("rateA")
    private String rateA;
    @SerializedName("sessionB")
    private String sessionB;
    @SerializedName("sessionOver")
    private String sessionOver;
    @SerializedName("UpdateAdmob")
    private String updateAdmob;

    /**
     * Each side and the draw carry two rates, numbered 1 and 2. All six have getters.
     */
    @SerializedName("TestTeamARate1")
    private String testTeamARate1;
    @SerializedName("TestTeamARate2")
    private String testTeamARate2;
    @SerializedName("TestTeamBRate1")
    private String testTeamBRate1;
    @SerializedName("TestTeamBRate2")
    private String testTeamBRate2;
    @SerializedName("TestdrawRate1")
    private String testDrawRate1;
    @SerializedName("TestdrawRate2")
    private String testDrawRate2;
    /**
     * Status comes as text like every other field, and stays null when absent.
     */
    @SerializedName("status")
    private String status;

    /**
     * The getters only return field values, in no set order, and do no parsing or defaulting.
     */
    public final String getTestTeamARate2() {
        return testTeamARate2;
    }

    public final String getTestTeamB() {
        return testTeamB;
    }

    public final String getTestTeamBRate1() {
        return testTeamBRate1;
    }

    public final String getTestTeamBRate2() {
        return testTeamBRate2;
    }

    public final String getTestDrawRate1() {
        return testDrawRate1;
    }

    public final String getTestDrawRate2() {
        return testDrawRate2;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Returns the raw ball count text, for example "118", which the caller must parse.
     */
    public final String getTotalBalls() {
        return totalBalls;
    }

    public final String getWicketA() {
        return wicketA;
    }

    public final String getWicketB() {
        return wicketB;
    }

    public final String getBatsman() {
        return batsman;
    }

    public final String getBowler() {
        return bowler;
    }

    /**
     * The current-bowler getters return the five "c" keys unchanged.
     */
    public final String getCurrentBowler1() {
        return currentBowler1;
    }

    public final String getCurrentEconomy1() {
        return currentEconomy1;
    }

    public final String getCurrentOver1() {
        return currentOver1;
    }

    public final String getCurrentRuns1() {
        return currentRuns1;
    }

    public final String getCurrentWicket1() {
        return currentWicket1;
    }

    public final String getLambiA() {
        return lambiA;
    }

    public final String getLambiB() {
        return lambiB;
    }

    public final String getLast6Balls() {
        return last6Balls;
    }

    public final String getLastWicket() {
        return lastWicket;
    }

    public final String getMatchType() {
        return matchType;
    }

    public final String getNonStrikerFours() {
        return nonStrikerFours;
    }

    public final String getNonStrikerSixes() {
        return nonStrikerSixes;
    }

    public final String getOversA() {
        return oversA;
    }

    public final String getOversB() {
        return oversB;
    }

    public final String getPartnership() {
        return partnership;
    }

    public final String getFours() {
        return fours;
    }

    public final String getSixes() {
        return sixes;
    }

    public final String getScore() {
        return score;
    }

    public final String getTeamA() {
        return teamA;
    }

    public final String getTeamABanner() {
        return teamABanner;
    }

    public final String getTeamB() {
        return teamB;
    }

    public final String getTeamBBanner() {
        return teamBBanner;
    }

    public final String getTestTeamA() {
        return testTeamA;
    }

    public final String getTestTeamARate1() {
        return testTeamARate1;
    }

    public final String getStatus() {
        return status;
    }
}
