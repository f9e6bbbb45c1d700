package com.belnebex.baazigarCGL.model;

import java.util.List;

/**
 * Wraps the bowler list returned with a message and a success flag; only the list has a getter.
 */
public final class BowlerResponse {
    @l7.b_2("msg")
    private String message;
    @l7.b_2("success")
    private Boolean success;
    @l7.b_2("Bowlerdata")
    private List<BowlerStat> bowlerData = null;

    public final List<BowlerStat> getBowlerData() {
        return bowlerData;
    }
    /**
     * Every figure is kept as a string, so overs, runs and economy need parsing before any
     * arithmetic.
     */
    public static final class BowlerStat {
        @l7.b_2("MatchId")
        String matchId;
        @l7.b_2("TeamName")
        String teamName;
        @l7.b_2("PlayerName")
        String playerName;
        @l7.b_2("Over")
        String over;
        @l7.b_2("Eco")
        String economy;
        @l7.b_2("Runs")
        String runs;
        @l7.b_2("Wicket")
        String wicket;
        @l7.b_2("PlayerImage")
        String playerImage;
        @l7.b_2("seqno")
        String seqNo;
        @l7.b_2("inning")
        String inning;
        @l7.b_2("TeamSide")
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
