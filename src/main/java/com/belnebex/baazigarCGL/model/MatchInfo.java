package com.belnebex.baazigarCGL.model;

/**
 * One match record. Most fields have no getter here, so only the schedule, team, title and venue
 * values reach callers.
 */
public final class MatchInfo {
    /**
     * Primitive int fields read as 0 when their key is absent, so a missing id cannot be told
     * apart from an id of 0.
     */
    @l7.b_2("MatchId")
    private int matchId;
    @l7.b_2("seriesid")
    private int seriesId;
    @l7.b_2("Seriesname")
    private String seriesName;
    @l7.b_2("TeamA")
    private String teamA;
    @l7.b_2("TeamB")
    private String teamB;
    @l7.b_2("TeamAImage")
    private String teamAImage;
    @l7.b_2("TeamBImage")
    private String teamBImage;
    @l7.b_2("StadiumName")
    private String stadiumName;
    @l7.b_2("venue")
    private String venue;
    @l7.b_2("Result")
    private String result;
    @l7.b_2("TeamAWonCount")
    private String teamAWonCount;
    @l7.b_2("TeamBWonCount")
    private String teamBWonCount;
    @l7.b_2("TeamAWonStat")
    private String teamAWonStat;
    @l7.b_2("TeamBWonStat")
    private String teamBWonStat;
    @l7.b_2("totalmatch")
    private String totalMatch;

    @l7.b_2("jsondata")
    private String jsonData;

    @l7.b_2("win")
    private String win;
    @l7.b_2("Matchtime")
    private String matchTime;
    @l7.b_2("MatchType")
    private String matchType;
    @l7.b_2("score")
    private String score;
    @l7.b_2("jsonruns")
    private String jsonRuns;
    @l7.b_2("batting")
    private String batting;
    @l7.b_2("admsg")
    private String adMessage;
    @l7.b_2("adimage")
    private String adImage;
    @l7.b_2("Title")
    private String title;
    @l7.b_2("ispriority")
    private int isPriority;
    @l7.b_2("Toss")
    private String toss;
    @l7.b_2("isfinished")
    private int isFinished;
    @l7.b_2("adphone")
    private String adPhone;
    @l7.b_2("MatchDate")
    private String matchDate;
    @l7.b_2("NoResults")
    private String noResults;
    /**
     * The JSON key is spelt "ImgeURL", so changing that spelling stops the value from being
     * filled.
     */
    @l7.b_2("ImgeURL")
    private String imageUrl;

    public final String getMatchTime() {
        return matchTime;
    }

    public final String getTeamA() {
        return teamA;
    }

    public final String getTeamAImage() {
        return teamAImage;
    }

    public final String getTeamB() {
        return teamB;
    }

    public final String getTeamBImage() {
        return teamBImage;
    }

    public final String getTitle() {
        return title;
    }

    public final String getVenue() {
        return venue;
    }
}
