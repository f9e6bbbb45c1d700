package com.belnebex.baazigarCGL.model;

import java.util.List;

/**
 * Wraps the full match list; the message and success flag are read but have no getter.
 */
public final class MatchListResponse {
    @l7.b_2("msg")
    private String message;
    @l7.b_2("success")
    private Boolean success;
    /**
     * Unlike the other list wrappers, this field has no null initialiser, although a missing key
     * still leaves it null.
     */
    @l7.b_2("AllMatch")
    private List<MatchListItem> allMatches;

    public final List<MatchListItem> getAllMatches() {
        return allMatches;
    }

    /**
     * A summary row for each match in the list.
     */
    public static final class MatchListItem {
        /**
         * A boxed Integer, so a missing "MatchId" comes back as null, not 0, and unboxing it
         * directly will throw.
         */
        @l7.b_2("MatchId")
        private Integer matchId;
        @l7.b_2("TeamA")
        private String teamA;
        @l7.b_2("TeamB")
        private String teamB;
        @l7.b_2("TeamAImage")
        private String teamAImage;
        @l7.b_2("TeamBImage")
        private String teamBImage;
        @l7.b_2("TeamARuns")
        private String teamARuns;
        @l7.b_2("TeamBRuns")
        private String teamBRuns;
        @l7.b_2("Result")
        private String result;
        @l7.b_2("Matchtime")
        private String matchTime;
        /**
         * The key here is capitalised "Venue", while MatchInfo reads lowercase "venue".
         */
        @l7.b_2("Venue")
        private String venue;
        /**
         * The key here is "Matchtype", while MatchInfo uses "MatchType", so the two are not
         * interchangeable.
         */
        @l7.b_2("Matchtype")
        private String matchType;
        @l7.b_2("Title")
        private String title;
        /**
         * The key here is spelt "ImageUrl", while MatchInfo uses "ImgeURL".
         */
        @l7.b_2("ImageUrl")
        private String imageUrl;

        public final String getImageUrl() {
            return imageUrl;
        }

        public final Integer getMatchId() {
            return matchId;
        }

        public final String getMatchTime() {
            return matchTime;
        }

        public final String getMatchType() {
            return matchType;
        }

        public final String getResult() {
            return result;
        }

        public final String getTeamA() {
            return teamA;
        }

        public final String getTeamAImage() {
            return teamAImage;
        }

        public final String getTeamARuns() {
            return teamARuns;
        }

        public final String getTeamB() {
            return teamB;
        }

        public final String getTeamBImage() {
            return teamBImage;
        }

        public final String getTeamBRuns() {
            return teamBRuns;
        }

        public final String getTitle() {
            return title;
        }

        public final String getVenue() {
            return venue;
        }
    }
}
