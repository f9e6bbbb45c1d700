/*
 * Holds a Gson model of a fall-of-wickets response, with rows under "Wicketfall". Each WicketStat
 * row carries match, team, player, over, runs, image, sequence, innings and side as text, and five
 * of them have getters.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WicketResponse {
    @SerializedName("msg")
    private String message;
    @SerializedName("success")
    private Boolean success;
    /**
     * Null when "Wicketfall" is absent.
     */
    @SerializedName("Wicketfall")
    private List<WicketStat> wicketFall = null;


    public final List<WicketStat> getWicketFall() {
        return wicketFall;
    }
    /**
     * Has the same row layout as BowlerStat minus wicket and economy. Fields are package-private.
     */
    public static final class WicketStat {
        @SerializedName("MatchId")
        String matchId;
        @SerializedName("TeamName")
        String teamName;
        @SerializedName("PlayerName")
        String playerName;
        @SerializedName("Over")
        String over;
        @SerializedName("Runs")
        String runs;
        @SerializedName("PlayerImage")
        String playerImage;
        /**
         * seqno has no getter.
         */
        @SerializedName("seqno")
        String seqNo;
        @SerializedName("inning")
        String inning;
        @SerializedName("TeamSide")
        String teamSide;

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
    }
}
