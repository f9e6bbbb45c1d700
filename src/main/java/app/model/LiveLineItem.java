/*
 * Maps one live-line record from JSON with Gson @SerializedName keys to private fields, and
 * exposes each one through a read-only getter. Every value is kept as a String, including the two
 * fields that hold JSON text, which callers must parse themselves.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One live-line record of a match: the live score and rates as JSON strings, the toss, the recent
 * balls of each side (comma lists) and the head-to-head lines.
 */
public final class LiveLineItem {
    /**
     * Gson stores this as plain text and does not parse what is inside it, and the same is true of
     * runsJson.
     */
    @SerializedName("jsondata")
    private String liveDataJson;
    @SerializedName("jsonruns")
    private String runsJson;
    /**
     * Keys are matched case-sensitively, so "Toss", "TeamA" and "TeamB" must keep their capitals
     * while "venue" stays lower case; a key spelled differently leaves the field null.
     */
    @SerializedName("Toss")
    private String toss;
    @SerializedName("TeamA")
    private String teamA;
    @SerializedName("TeamB")
    private String teamB;
    @SerializedName("venue")
    private String venue;
    /**
     * Kept as one comma-separated string per side, so callers must split it to get single balls.
     */
    @SerializedName("teamARecentBalls")
    private String teamARecentBalls;
    @SerializedName("teamBRecentBalls")
    private String teamBRecentBalls;
    /**
     * The four head lines and the three last lines are independent fields; any of them is null
     * when its key is missing.
     */
    @SerializedName("headOne")
    private String headOne;
    @SerializedName("headTwo")
    private String headTwo;
    @SerializedName("headThree")
    private String headThree;
    @SerializedName("headFour")
    private String headFour;
    @SerializedName("lastOne")
    private String lastOne;
    @SerializedName("lastTwo")
    private String lastTwo;
    @SerializedName("lastThree")
    private String lastThree;

    public final String getLiveDataJson() {
        return liveDataJson;
    }

    public final String getRunsJson() {
        return runsJson;
    }

    public final String getToss() {
        return toss;
    }

    public final String getTeamA() {
        return teamA;
    }

    public final String getTeamB() {
        return teamB;
    }

    public final String getVenue() {
        return venue;
    }

    public final String getTeamARecentBalls() {
        return teamARecentBalls;
    }

    public final String getTeamBRecentBalls() {
        return teamBRecentBalls;
    }

    public final String getHeadOne() {
        return headOne;
    }

    public final String getHeadTwo() {
        return headTwo;
    }

    public final String getHeadThree() {
        return headThree;
    }

    public final String getHeadFour() {
        return headFour;
    }

    public final String getLastOne() {
        return lastOne;
    }

    public final String getLastTwo() {
        return lastTwo;
    }

    public final String getLastThree() {
        return lastThree;
    }
}
