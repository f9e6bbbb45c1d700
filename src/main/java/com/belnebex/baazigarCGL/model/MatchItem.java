/*
 * Holds one match as Gson reads it from JSON, with the @SerializedName keys mapping the server's
 * names onto the fields. Gson skips the three transient fields, so each parsed item starts with 0,
 * 0 and null there. Score state changes in two steps: first scoreUpdated is raised, and only a
 * later refreshScore copies it into liveStatus.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the live match list, shown under its group; a score push marks it live and attaches
 * the pushed details.
 */
public final class MatchItem {
    @SerializedName("MatchId")
    private int matchId;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("Title")
    private String title;
    @SerializedName("MatchType")
    private String matchType;
    @SerializedName("TeamA")
    private String teamA;
    @SerializedName("TeamB")
    private String teamB;
    @SerializedName("TeamAImage")
    private String teamAImage;
    @SerializedName("TeamBImage")
    private String teamBImage;
    @SerializedName("TeamABanner")
    private String teamABanner;
    @SerializedName("TeamBBanner")
    private String teamBBanner;
    @SerializedName("MatchDate")
    private String date;
    @SerializedName("dateTime")
    private String dateTime;
    /**
     * The live data and the runs arrive as JSON text inside strings rather than as nested objects,
     * so readers must parse them again; runsJson uses the same keys that OddsData maps.
     */
    @SerializedName("jsondata")
    private String liveDataJson;
    @SerializedName("jsonruns")
    private String runsJson;
    @SerializedName("footerUrl")
    private String footerUrl;
    @SerializedName("footerRed")
    private String footerRed;

    /**
     * Set to 1 when a score push for this match arrives; refreshScore copies it into liveStatus.
     */
    public transient int scoreUpdated;
    /**
     * 1 makes the list show the score from matchDetails instead of the JSON strings.
     */
    public transient int liveStatus;
    /**
     * Never read from or written to JSON, and it stays null until code outside this class assigns
     * it.
     */
    public transient MatchDetails matchDetails;

    /**
     * Example: with scoreUpdated 1 and liveStatus 0, liveStatus stays 0 until this call. If
     * scoreUpdated goes back to 0, the next call clears liveStatus as well.
     */
    public final void refreshScore() {
        liveStatus = scoreUpdated;
    }

    public final int getMatchId() {
        return matchId;
    }

    /**
     * Only the id, team names and team banners have setters. The banners have no getters in this
     * class.
     */
    public final void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final String getTitle() {
        return title;
    }

    public final String getMatchType() {
        return matchType;
    }

    public final String getTeamA() {
        return teamA;
    }

    public final void setTeamA(String teamA) {
        this.teamA = teamA;
    }

    public final String getTeamB() {
        return teamB;
    }

    public final void setTeamB(String teamB) {
        this.teamB = teamB;
    }

    public final String getTeamAImage() {
        return teamAImage;
    }

    public final String getTeamBImage() {
        return teamBImage;
    }

    public final void setTeamABanner(String teamABanner) {
        this.teamABanner = teamABanner;
    }

    public final void setTeamBBanner(String teamBBanner) {
        this.teamBBanner = teamBBanner;
    }

    public final String getDate() {
        return date;
    }

    public final String getDateTime() {
        return dateTime;
    }

    public final String getLiveDataJson() {
        return liveDataJson;
    }

    public final String getRunsJson() {
        return runsJson;
    }

    public final String getFooterUrl() {
        return footerUrl;
    }

    public final String getFooterRed() {
        return footerRed;
    }
}
