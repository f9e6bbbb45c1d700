/*
 * Gson fills this from a scorecard response: a success flag and the list under "Scorecard". Each
 * InningsScore row mixes team-level data (side, team name, innings number, team score, squad text)
 * with one batsman's line. No grouping by side or innings happens here. When "Scorecard" is
 * missing, getInnings returns null rather than an empty list.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The scorecard of a match: one row per batsman, each carrying its side, innings, team name and
 * score and the side's squad.
 */
public final class ScoreCardResponse {
    /**
     * A primitive boolean, so it reads as false when the key is absent.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("Scorecard")
    private List<InningsScore> innings;

    public final boolean isSuccess() {
        return success;
    }

    public final List<InningsScore> getInnings() {
        return innings;
    }

    public static final class InningsScore {
        @SerializedName("TeamSide")
        private String teamSide;
        @SerializedName("TeamName")
        private String teamName;
        /**
         * inning and balls are primitives, so a missing key reads as 0. notOut, fours and sixes
         * are Integer and read as null, and unboxing a null one into int throws
         * NullPointerException.
         */
        @SerializedName("inning")
        private int inning;
        @SerializedName("Score")
        private String score;
        @SerializedName("PlayerNames")
        private String playerNames;
        @SerializedName("BattingStatus")
        private String battingStatus;
        @SerializedName("PlayerImage")
        private String imageUrl;
        @SerializedName("PlayerName")
        private String name;
        @SerializedName("OutBy")
        private String outBy;
        @SerializedName("NotOut")
        private Integer notOut;
        /**
         * Runs and Wickets come as strings even though they hold counts.
         */
        @SerializedName("Runs")
        private String runs;
        @SerializedName("Wickets")
        private String wickets;
        @SerializedName("Balls")
        private int balls;
        @SerializedName("Fours")
        private Integer fours;
        @SerializedName("Sixes")
        private Integer sixes;

        public final String getTeamSide() {
            return teamSide;
        }

        public final String getTeamName() {
            return teamName;
        }

        public final int getInning() {
            return inning;
        }

        public final String getScore() {
            return score;
        }

        public final String getPlayerNames() {
            return playerNames;
        }

        public final String getBattingStatus() {
            return battingStatus;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final String getName() {
            return name;
        }

        public final String getOutBy() {
            return outBy;
        }

        public final Integer getNotOut() {
            return notOut;
        }

        public final String getRuns() {
            return runs;
        }

        public final String getWickets() {
            return wickets;
        }

        public final int getBalls() {
            return balls;
        }

        public final Integer getFours() {
            return fours;
        }

        public final Integer getSixes() {
            return sixes;
        }
    }
}
