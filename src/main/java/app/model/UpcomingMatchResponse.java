/*
 * Maps the upcoming-matches reply from JSON with Gson keys into a success flag and a list of
 * nested UpcomingMatch records. Each record holds plain strings, including the image names, their
 * own base URL, the winner and two rates. Fields whose keys are missing from the JSON keep their
 * Java defaults.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The upcoming-matches reply: a success flag and the list of matches.
 */
public final class UpcomingMatchResponse {
    /**
     * If the key is missing this stays false, the default for a boolean, so a reply without it
     * reads as failed.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * The key is capitalised "Matches"; if it is missing, getMatches() returns null rather than an
     * empty list.
     */
    @SerializedName("Matches")
    private List<UpcomingMatch> matches;

    public final boolean isSuccess() {
        return success;
    }

    public final List<UpcomingMatch> getMatches() {
        return matches;
    }

    /**
     * One upcoming match; logos are read from this item's own base URL.
     */
    public static final class UpcomingMatch {
        @SerializedName("Title")
        private String title;
        @SerializedName("venue")
        private String venue;
        @SerializedName("dateTime")
        private String dateTime;
        @SerializedName("TeamA")
        private String teamA;
        @SerializedName("TeamB")
        private String teamB;
        /**
         * The image fields hold what the backend sends, and callers join each one to baseUrl to
         * load a logo.
         */
        @SerializedName("TeamAImage")
        private String teamAImage;
        @SerializedName("TeamBImage")
        private String teamBImage;
        @SerializedName("baseUrl")
        private String baseUrl;
        /**
         * The winner is only a string and is null while the key is absent.
         */
        @SerializedName("winner")
        private String winner;
        /**
         * The rates stay strings, so callers must parse them before doing arithmetic.
         */
        @SerializedName("rateA")
        private String rateA;
        @SerializedName("rateB")
        private String rateB;

        public final String getTitle() {
            return title;
        }

        public final String getVenue() {
            return venue;
        }

        public final String getDateTime() {
            return dateTime;
        }

        public final String getTeamA() {
            return teamA;
        }

        public final String getTeamB() {
            return teamB;
        }

        public final String getTeamAImage() {
            return teamAImage;
        }

        public final String getTeamBImage() {
            return teamBImage;
        }

        public final String getBaseUrl() {
            return baseUrl;
        }

        public final String getWinner() {
            return winner;
        }

        public final String getRateA() {
            return rateA;
        }

        public final String getRateB() {
            return rateB;
        }
    }
}
