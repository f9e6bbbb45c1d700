/*
 * A Gson-parsed points-table response. Its list holds one PointsTableEntry per team row from the
 * "pointsst" array. The msg and success fields are parsed from the response, and only the list has
 * a getter.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PointsTableResponse {
    @SerializedName("msg")
    private String msg;
    /**
     * Stays null when the response has no "pointsst" key, so getPoints can return null rather than
     * an empty list, and callers must check before iterating.
     */
    @SerializedName("pointsst")
    private List<PointsTableEntry> points = null;
    @SerializedName("success")
    private Boolean success;

    public final List<PointsTableEntry> getPoints() {
        return this.points;
    }

    public static final class PointsTableEntry {
        /**
         * Boxed Integer fields stay null when a key is missing. Unboxing one of them into an int,
         * for example for a table cell, would then throw a NullPointerException.
         */
        @SerializedName("Lost")
        private Integer lost;
        @SerializedName("Matches")
        private Integer matches;
        @SerializedName("NR")
        private Integer nr;
        /**
         * NRR is kept as text rather than a number, so a value like "+0.512" keeps its sign and
         * formatting for display.
         */
        @SerializedName("NRR")
        private String nrr;
        @SerializedName("Pts")
        private Integer pts;
        @SerializedName("SeriesId")
        private Integer seriesId;
        @SerializedName("TeamImage")
        private String teamImage;
        @SerializedName("TeamName")
        private String teamName;
        @SerializedName("Tied")
        private Integer tied;
        @SerializedName("Url")
        private String url;
        @SerializedName("Won")
        private Integer won;

        public final Integer getLost() {
            return this.lost;
        }

        public final Integer getMatches() {
            return this.matches;
        }

        public final Integer getNr() {
            return this.nr;
        }

        public final String getNrr() {
            return this.nrr;
        }

        public final Integer getPts() {
            return this.pts;
        }

        public final String getTeamName() {
            return this.teamName;
        }

        public final Integer getWon() {
            return this.won;
        }

    }
}
