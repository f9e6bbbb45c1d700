package com.belnebex.baazigarCGL.model;

/**
 * Flat live-score snapshot. Every value, counts included, is a string, so callers must parse
 * numbers and handle null for any key the response leaves out.
 */
public final class LiveScoreData {
    @l7.b_2("title")
    private String title;
    @l7.b_2("oversA")
    private String oversA;
    @l7.b_2("oversB")
    private String oversB;
    @l7.b_2("wicketA")
    private String wicketA;
    @l7.b_2("wicketB")
    private String wicketB;

    /**
     * The keys "s4" and "s6" are short names and map to the fours and sixes fields.
     */
    @l7.b_2("s4")
    private String fours;
    @l7.b_2("s6")
    private String sixes;

    /**
     * Same pattern for "ns4" and "ns6", stored as the non-striker's fours and sixes.
     */
    @l7.b_2("ns4")
    private String nonStrikerFours;
    @l7.b_2("ns6")
    private String nonStrikerSixes;

    @l7.b_2("admsg")
    private String adMessage;
    @l7.b_2("score")
    private String score;
    @l7.b_2("totalballs")
    private String totalBalls;

    /**
     * The key is case-sensitive: "Last6Balls" with capitals, unlike most keys in this class.
     */
    @l7.b_2("Last6Balls")
    private String last6Balls;

    @l7.b_2("cric_banner")
    private String cricBanner;
    @l7.b_2("StadiumName")
    private String stadiumName;
    @l7.b_2("TeamABanner")
    private String teamABanner;
    @l7.b_2("TeamBBanner")
    private String teamBBanner;
    @l7.b_2("partnership")
    private String partnership;
    @l7.b_2("bowler")
    private String bowler;
    @l7.b_2("teamA")
    private String teamA;
    @l7.b_2("appversion")
    private String appVersion;
    @l7.b_2("totalmatch")
    private String totalMatches;
    @l7.b_2("matchtype")
    private String matchType;
    @l7.b_2("cric_full_page")
    private String cricFullPage;
    @l7.b_2("TeamAWonStat")
    private String teamAWonStat;
    @l7.b_2("TeamBWonStat")
    private String teamBWonStat;
    @l7.b_2("teamB")
    private String teamB;
    @l7.b_2("showbanner")
    private String showBanner;
    @l7.b_2("TeamAWonCount")
    private String teamAWonCount;
    @l7.b_2("TeamBWonCount")
    private String teamBWonCount;
    @l7.b_2("showfullpageadd")
    private String showFullPageAd;
    @l7.b_2("batsman")
    private String batsman;
    /**
     * These keys are bound exactly as "LambiA" and "LambiB"; the code gives no further meaning for
     * them.
     */
    @l7.b_2("LambiA")
    private String lambiA;
    @l7.b_2("LambiB")
    private String lambiB;

    @l7.b_2("lastwicket")
    private String lastWicket;

    /**
     * Eight bowler slots follow, each with five keys that share a numeric suffix: bowlerN, boverN,
     * bwicketN, brunN and becoN. The suffix must match across all five keys of a slot, or figures
     * from different bowlers end up mixed. None of these slots has a getter, so they are read but
     * never exposed.
     */
    @l7.b_2("bowler1")
    private String bowler1;
    @l7.b_2("bover1")
    private String bowler1Overs;
    @l7.b_2("bwicket1")
    private String bowler1Wickets;
    @l7.b_2("brun1")
    private String bowler1Runs;
    @l7.b_2("beco1")
    private String bowler1Economy;

    @l7.b_2("bowler2")
    private String bowler2;
    @l7.b_2("bover2")
    private String bowler2Overs;
    @l7.b_2("bwicket2")
    private String bowler2Wickets;
    @l7.b_2("brun2")
    private String bowler2Runs;
    @l7.b_2("beco2")
    private String bowler2Economy;

    @l7.b_2("bowler3")
    private String bowler3;
    @l7.b_2("bover3")
    private String bowler3Overs;
    @l7.b_2("bwicket3")
    private String bowler3Wickets;
    @l7.b_2("brun3")
    private String bowler3Runs;
    @l7.b_2("beco3")
    private String bowler3Economy;

    @l7.b_2("bowler4")
    private String bowler4;
    @l7.b_2("bover4")
    private String bowler4Overs;
    @l7.b_2("bwicket4")
    private String bowler4Wickets;
    @l7.b_2("brun4")
    private String bowler4Runs;
    @l7.b_2("beco4")
    private String bowler4Economy;

    @l7.b_2("bowler5")
    private String bowler5;
    @l7.b_2("bover5")
    private String bowler5Overs;
    @l7.b_2("bwicket5")
    private String bowler5Wickets;
    @l7.b_2("brun5")
    private String bowler5Runs;
    @l7.b_2("beco5")
    private String bowler5Economy;

   @l7.b_2("bowler6")
    private String bowler6;
    @l7.b_2("bover6")
    private String bowler6Overs;
    @l7.b_2("bwicket6")
    private String bowler6Wickets;
    @l7.b_2("brun6")
    private String bowler6Runs;
   @l7.b_2("beco6")
    private String bowler6Economy;
    @l7.b_2("bowler7")
    private String bowler7;
    @l7.b_2("bover7")
    private String bowler7Overs;
    @l7.b_2("bwicket7")
    private String bowler7Wickets;
    @l7.b_2("brun7")
    private String bowler7Runs;
    @l7.b_2("beco7")
    private String bowler7Economy;

    @l7.b_2("bowler8")
    private String bowler8;
    @l7.b_2("bover8")
    private String bowler8Overs;
    @l7.b_2("bwicket8")
    private String bowler8Wickets;
    @l7.b_2("brun8")
    private String bowler8Runs;
    @l7.b_2("beco8")
    private String bowler8Economy;

    /**
     * Only slot 1 of the current-bowler keys is mapped, and each of its values has a getter.
     */
    @l7.b_2("cbowler1")
    private String currentBowler1;
    @l7.b_2("crun1")
    private String currentRuns1;
    @l7.b_2("cwicket1")
    private String currentWicket1;
    @l7.b_2("cover1")
    private String currentOver1;
    @l7.b_2("ceco1")
    private String currentEconomy1;

    /**
     * Fields from here through "UpdateAdmob" have no getter apart from the test-team ones.
     */
    @l7.b_2("NoResults")
    private String noResults;

    @l7.b_2("Testdraw")
    private String testDraw;

    /**
     * The Test-match team and draw fields pair with the rate fields below, which use a Rate1/Rate2
     * suffix per team and for the draw.
     */
    @l7.b_2("TestTeamA")
    private String testTeamA;
    @l7.b_2("TestTeamB")
    private String testTeamB;

    @l7.b_2("sessionA")
    private String sessionA;
    @l7.b_2("rateA")
    private String rateA;
    @l7.b_2("sessionB")
    private String sessionB;
    @l7.b_2("sessionOver")
    private String sessionOver;
    @l7.b_2("UpdateAdmob")
    private String updateAdmob;

    /**
     * Getters exist for both rates of each team and of the draw, but they are declared out of
     * order at the start and end of the getter list.
     */
    @l7.b_2("TestTeamARate1")
    private String testTeamARate1;
    @l7.b_2("TestTeamARate2")
    private String testTeamARate2;
    @l7.b_2("TestTeamBRate1")
    private String testTeamBRate1;
    @l7.b_2("TestTeamBRate2")
    private String testTeamBRate2;
    @l7.b_2("TestdrawRate1")
    private String testDrawRate1;
    @l7.b_2("TestdrawRate2")
    private String testDrawRate2;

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
}
