package com.belnebex.baazigarCGL.model;

import java.util.List;

/**
 * Wraps the "Matchst" list of session entries; the list is null when that key is absent.
 */
public final class MatchStatusResponse {
    @l7.b_2("msg")
    private String message;
    @l7.b_2("success")
    private Boolean success;
    /**
     * MatchSummaryResponse maps the same "Matchst" key to a different element type, so the two
     * classes cannot share a response.
     */
    @l7.b_2("Matchst")
    private List<SessionStat> matchStats = null;

    public final List<SessionStat> getMatchStats() {
        return matchStats;
    }

    /**
     * One session entry. Rates, overs and score are strings, and the first-innings flag is a
     * string too, not a boolean.
     */
    public static final class SessionStat {
        /**
         * Key casing differs across entries ("SessionA", "MrateA", "overs", "Battingteam"), and
         * each name must match the server's casing exactly.
         */
        @l7.b_2("id")
        private Integer itemId;
        @l7.b_2("SessionA")
        private String sessionA;
        @l7.b_2("MrateA")
        private String mrateA;
        @l7.b_2("MrateB")
        private String mrateB;
        @l7.b_2("SessionB")
        private String sessionB;
        @l7.b_2("overs")
        private String overs;
        @l7.b_2("Score")
        private String score;
        @l7.b_2("Battingteam")
        private String battingTeam;
        @l7.b_2("Teamruns")
        private String teamRuns;
        @l7.b_2("wickets")
        private String wickets;
        @l7.b_2("subdate")
        private String subDate;
        @l7.b_2("favourite")
        private String favourite;
        @l7.b_2("isfirstinning")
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
