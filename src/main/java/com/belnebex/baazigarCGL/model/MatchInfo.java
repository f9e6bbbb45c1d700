/*
 * Holds a Gson model of one match record with teams, images, venue, result, head-to-head counts
 * and timing. Only seven fields have public getters.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

public final class MatchInfo {
    /**
     * Primitive ints become 0 when their key is absent. A non-numeric JSON string under such a key
     * makes Gson fail the whole parse.
     */
    @SerializedName("MatchId")
    private int matchId;
    @SerializedName("seriesid")
    private int seriesId;
    @SerializedName("Seriesname")
    private String seriesName;
    @SerializedName("TeamA")
    private String teamA;
    @SerializedName("TeamB")
    private String teamB;
    @SerializedName("TeamAImage")
    private String teamAImage;
    @SerializedName("TeamBImage")
    private String teamBImage;
    @SerializedName("StadiumName")
    private String stadiumName;
    @SerializedName("venue")
    private String venue;
    @SerializedName("Result")
    private String result;
    @SerializedName("TeamAWonCount")
    private String teamAWonCount;
    @SerializedName("TeamBWonCount")
    private String teamBWonCount;
    @SerializedName("TeamAWonStat")
    private String teamAWonStat;
    @SerializedName("TeamBWonStat")
    private String teamBWonStat;
    @SerializedName("totalmatch")
    private String totalMatch;

    /**
     * Held as a raw String here, while LiveScoreResponse maps the same key to an object. A JSON
     * object under this key cannot be read into this field.
     */
    @SerializedName("jsondata")
    private String jsonData;

    @SerializedName("win")
    private String win;
    @SerializedName("Matchtime")
    private String matchTime;
    @SerializedName("MatchType")
    private String matchType;
    @SerializedName("score")
    private String score;
    @SerializedName("jsonruns")
    private String jsonRuns;
    @SerializedName("batting")
    private String batting;
    @SerializedName("admsg")
    private String adMessage;
    @SerializedName("adimage")
    private String adImage;
    @SerializedName("Title")
    private String title;
    /**
     * Both flags are ints, so an absent key reads as 0.
     */
    @SerializedName("ispriority")
    private int isPriority;
    @SerializedName("Toss")
    private String toss;
    @SerializedName("isfinished")
    private int isFinished;
    @SerializedName("adphone")
    private String adPhone;
    @SerializedName("MatchDate")
    private String matchDate;
    @SerializedName("NoResults")
    private String noResults;
    /**
     * The key must match the server's spelling exactly, since Gson does no fuzzy matching.
     */
    @SerializedName("ImgeURL")
    private String imageUrl;

    /**
     * Getters return the stored text unchanged.
     */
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
