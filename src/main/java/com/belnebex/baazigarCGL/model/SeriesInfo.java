/*
 * Holds a Gson model of one series: id, name and start and end dates as text. getSeriesTime joins
 * the two dates after formatting each through SeriesAdapter.
 */
package com.belnebex.baazigarCGL.model;

import com.google.gson.annotations.SerializedName;

import app.adapter.SeriesAdapter;

public final class SeriesInfo {
    /**
     * Primitive int, so it reads as 0 when "seriesid" is absent.
     */
    @SerializedName("seriesid")
    private int seriesId;
    @SerializedName("seriesname")
    private String seriesName;
    @SerializedName("startdate")
    private String startDate;
    @SerializedName("enddate")
    private String endDate;

    public final String getEndDate() {
        return endDate;
    }

    public final int getSeriesId() {
        return seriesId;
    }

    public final String getSeriesName() {
        return seriesName;
    }

    public final String getStartDate() {
        return startDate;
    }

    /**
     * The series' date span as the series strip shows it, e.g. "05 Mar - 20 Apr".
     */
    public final String getSeriesTime() {
        // Each date is formatted separately, so how a null or odd date is handled depends entirely
        // on SeriesAdapter.formatDate.
        return SeriesAdapter.formatDate(startDate) + " - " + SeriesAdapter.formatDate(endDate);
    }
}
