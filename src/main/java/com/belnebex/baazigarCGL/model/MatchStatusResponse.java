/*
 * Holds a Gson model of a per-session match status response, with rows under "Matchst". Each
 * SessionStat row carries session and rate values, overs, score, batting team and an innings flag.
 * Nine of its thirteen fields have getters.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MatchStatusResponse {
    @SerializedName("msg")
    private String message;
    @SerializedName("success")
    private Boolean success;
    /**
     * The "Matchst" key also appears in MatchSummaryResponse with a different row type. The
     * declared type decides which keys are read from each row, and keys it lacks are ignored.
     */
    @SerializedName("Matchst")
    private List<SessionStat> matchStats = null;

    public final List<SessionStat> getMatchStats() {
        return matchStats;
    }

    public static final class SessionStat {
        /**
         * itemId, teamRuns, wickets and favourite have no getters.
         */
        @SerializedName("id")
        private Integer itemId;
        @SerializedName("SessionA")
        private String sessionA;
        @SerializedName("MrateA")
        private String mrateA;
        @SerializedName("MrateB")
        private String mrateB;
        @SerializedName("SessionB")
        private String sessionB;
        @SerializedName("overs")
        private String overs;
        @SerializedName("Score")
        private String score;
        @SerializedName("Battingteam")
        private String battingTeam;
        @SerializedName("Teamruns")
        private String teamRuns;
        @SerializedName("wickets")
        private String wickets;
        /**
         * The submission date stays unparsed text.
         */
        @SerializedName("subdate")
        private String subDate;
        @SerializedName("favourite")
        private String favourite;
        /**
         * The innings flag arrives as text, not a boolean, so callers compare strings.
         */
        @SerializedName("isfirstinning")
        private String isFirstInning;

        public final String getBattingTeam() {
            return battingTeam;
        }

        public final String getIsFirstInning() {
            return isFirstInning;
        }

        public final String getMrateA() {
            return mrateA;
        }

        public final String getMrateB() {
            return mrateB;
        }

        public final String getOvers() {
            return overs;
        }

        public final String getScore() {
            return score;
        }

        public final String getSessionA() {
            return sessionA;
        }

        public final String getSessionB() {
            return sessionB;
        }

        public final String getSubDate() {
            return subDate;
        }
    }
}
