package com.belnebex.baazigarCGL.model;

import java.util.List;

/**
 * Wraps the fall-of-wickets list; the message and success flag are read but have no getter.
 */
public final class WicketResponse {
    @l7.b_2("msg")
    private String message;
    @l7.b_2("success")
    private Boolean success;
    @l7.b_2("Wicketfall")
    private List<WicketStat> wicketFall = null;


    public final List<WicketStat> getWicketFall() {
        return wicketFall;
    }
    /**
     * Same layout as a bowler entry without the economy and wicket fields; numbers stay strings.
     */
    public static final class WicketStat {
        @l7.b_2("MatchId")
        String matchId;
        @l7.b_2("TeamName")
        String teamName;
        @l7.b_2("PlayerName")
        String playerName;
        @l7.b_2("Over")
        String over;
        @l7.b_2("Runs")
        String runs;
        @l7.b_2("PlayerImage")
        String playerImage;
        @l7.b_2("seqno")
        String seqNo;
        @l7.b_2("inning")
        String inning;
        @l7.b_2("TeamSide")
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
