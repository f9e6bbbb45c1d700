/*
 * Holds a Gson model of the match-list response: a message, a success flag and the rows under
 * "AllMatch". Each MatchListItem carries teams, images, per-team runs, result, time, venue, type,
 * title and an image URL, and every one of them has a getter.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MatchListResponse {
    @SerializedName("msg")
    private String message;
    @SerializedName("success")
    private Boolean success;
    /**
     * Has no initializer, so the list stays null when "AllMatch" is missing.
     */
    @SerializedName("AllMatch")
    private List<MatchListItem> allMatches;

    public final List<MatchListItem> getAllMatches() {
        return allMatches;
    }

    /**
     * Several keys differ in case or spelling from MatchInfo ("Venue" against "venue", "Matchtype"
     * against "MatchType", "ImageUrl" against "ImgeURL"). The two classes therefore read different
     * JSON shapes.
     */
    public static final class MatchListItem {
        @SerializedName("MatchId")
        private Integer matchId;
        @SerializedName("TeamA")
        private String teamA;
        @SerializedName("TeamB")
        private String teamB;
        @SerializedName("TeamAImage")
        private String teamAImage;
        @SerializedName("TeamBImage")
        private String teamBImage;
        /**
         * Runs come as text, so a score line is shown as sent, for example "145/6".
         */
        @SerializedName("TeamARuns")
        private String teamARuns;
        @SerializedName("TeamBRuns")
        private String teamBRuns;
        @SerializedName("Result")
        private String result;
        @SerializedName("Matchtime")
        private String matchTime;
        @SerializedName("Venue")
        private String venue;
        @SerializedName("Matchtype")
        private String matchType;
        @SerializedName("Title")
        private String title;
        @SerializedName("ImageUrl")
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
