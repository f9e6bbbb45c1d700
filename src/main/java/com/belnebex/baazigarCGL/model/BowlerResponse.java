/*
 * Holds a Gson model of a bowling-figures response: a message, a success flag and the rows under
 * "Bowlerdata", one BowlerStat per bowler and innings. Only the row list and seven per-row values
 * have public getters.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BowlerResponse {
    @SerializedName("msg")
    private String message;
    @SerializedName("success")
    private Boolean success;
    @SerializedName("Bowlerdata")
    private List<BowlerStat> bowlerData = null;

    public final List<BowlerStat> getBowlerData() {
        return bowlerData;
    }
    /**
     * Every figure arrives as a String, so a value such as economy must be parsed before any
     * arithmetic.
     */
    public static final class BowlerStat {
        /**
         * These fields are package-private and have no getter, so only classes in this package can
         * read them.
         */
        @SerializedName("MatchId")
        String matchId;
        @SerializedName("TeamName")
        String teamName;
        @SerializedName("PlayerName")
        String playerName;
        @SerializedName("Over")
        String over;
        @SerializedName("Eco")
        String economy;
        @SerializedName("Runs")
        String runs;
        @SerializedName("Wicket")
        String wicket;
        @SerializedName("PlayerImage")
        String playerImage;
        @SerializedName("seqno")
        String seqNo;
        /**
         * inning and teamSide together tell which side bowled in which innings.
         */
        @SerializedName("inning")
        String inning;
        @SerializedName("TeamSide")
        String teamSide;

        public final String getEconomy() {
            return economy;
        }

        public final String getInning() {
            return inning;
        }

        public final String getOver() {
            return over;
        }

        public final String getPlayerName() {
            return playerName;
        }

        public final String getRuns() {
            return runs;
        }

        public final String getTeamSide() {
            return teamSide;
        }

        public final String getWicket() {
            return wicket;
        }
    }
}
