/*
 * One match entry from a series listing, parsed by Gson. The keys are case-sensitive and spelled
 * as the feed sends them. The int flags and ids default to 0 when absent, and the getters return
 * the string fields as stored, including null.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

public final class SeriesMatch {
    /**
     * The key is spelled "ImgeURL", and the annotation must keep that spelling for the field to be
     * filled.
     */
    @SerializedName("ImgeURL")
    private String imageUrl;
    @SerializedName("MatchDate")
    private String matchDate;
    @SerializedName("MatchId")
    private int matchId;
    /**
     * Date and time arrive as separate strings, "MatchDate" and "Matchtime". They are not parsed
     * into a date type here.
     */
    @SerializedName("Matchtime")
    private String matchTime;
    @SerializedName("MatchType")
    private String matchType;
    /**
     * Holds the "jsondata" and "jsonruns" payloads as plain strings. Any structure inside them has
     * to be parsed separately.
     */
    @SerializedName("jsondata")
    private String jsonData;
    @SerializedName("jsonruns")
    private String jsonRuns;
    /**
     * Gson fills these int flags from numeric JSON values. A missing key leaves them at 0.
     */
    @SerializedName("isfinished")
    private int isFinished;
    @SerializedName("ispriority")
    private int isPriority;
    @SerializedName("Result")
    private String result;
    @SerializedName("seriesid")
    private int seriesId;
    @SerializedName("TeamA")
    private String teamA;
    @SerializedName("TeamAImage")
    private String teamAImage;
    @SerializedName("TeamB")
    private String teamB;
    @SerializedName("TeamBImage")
    private String teamBImage;
    @SerializedName("Title")
    private String title;
    @SerializedName("venue")
    private String venue;

    public final int getMatchId() {
        return this.matchId;
    }

    public final String getMatchTime() {
        return this.matchTime;
    }

    public final String getMatchType() {
        return this.matchType;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getTeamA() {
        return this.teamA;
    }

    public final String getTeamAImage() {
        return this.teamAImage;
    }

    public final String getTeamB() {
        return this.teamB;
    }

    public final String getTeamBImage() {
        return this.teamBImage;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVenue() {
        return this.venue;
    }
}
