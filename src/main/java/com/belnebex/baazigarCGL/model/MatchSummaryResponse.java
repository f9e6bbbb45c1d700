/*
 * Holds a Gson model of a match-summary response: a success flag and an ArrayList of MatchStatInfo
 * rows under "Matchst". Each row has a match name and three name and description pairs.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class MatchSummaryResponse {
    @SerializedName("msg")
    private String message;
    @SerializedName("success")
    private Boolean success;
    /**
     * Declared as ArrayList, so Gson builds that concrete type, and it is null when the key is
     * absent.
     */
    @SerializedName("Matchst")
    private ArrayList<MatchStatInfo> matches;

    public final ArrayList<MatchStatInfo> getMatches() {
        return matches;
    }

    /**
     * Boxed Boolean, so a missing "success" gives null, and unboxing it into a boolean throws
     * NullPointerException.
     */
    public final Boolean getSuccess() {
        return success;
    }

    /**
     * Is Serializable with only String fields, so a row can go through Java serialization. With no
     * serialVersionUID declared, the id is computed from the class shape and changes when fields
     * change.
     */
    public static final class MatchStatInfo implements Serializable {
        @SerializedName("matchname")
        private String matchName;
        /**
         * Stats are numbered 1 to 3, each a name with its description.
         */
        @SerializedName("stat1descr")
        private String stat1Descr;
        @SerializedName("stat1name")
        private String stat1Name;
        @SerializedName("stat2descr")
        private String stat2Descr;
        @SerializedName("stat2name")
        private String stat2Name;
        @SerializedName("stat3descr")
        private String stat3Descr;
        @SerializedName("stat3name")
        private String stat3Name;

        public final String getMatchName() {
            return matchName;
        }

        public final String getStat1Descr() {
            return stat1Descr;
        }

        public final String getStat1Name() {
            return stat1Name;
        }

        public final String getStat2Descr() {
            return stat2Descr;
        }

        public final String getStat2Name() {
            return stat2Name;
        }

        public final String getStat3Descr() {
            return stat3Descr;
        }

        public final String getStat3Name() {
            return stat3Name;
        }
    }
}
