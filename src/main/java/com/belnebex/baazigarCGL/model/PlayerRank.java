/*
 * A single leaderboard row parsed by Gson. Points and rank are ints, so missing keys read as 0,
 * and only the name, points and rank have getters.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

public final class PlayerRank {

    @SerializedName("catname")
    private String catName;
    @SerializedName("Name")
    private String name;
    @SerializedName("points")
    private int points;
    @SerializedName("rank")
    private int rank;
    @SerializedName("subcatname")
    private String subcatName;

    public final String getName() {
        return this.name;
    }

    public final int getPoints() {
        return this.points;
    }

    public final int getRank() {
        return this.rank;
    }

}
