package com.belnebex.baazigarCGL.model;

/**
 * Read-only mapping of one series record; each field is filled from the JSON key named in its
 * annotation.
 */
public final class SeriesInfo {
    /**
     * The key is lowercase "seriesid", while MatchInfo uses the same lowercase key next to a
     * capitalised "MatchId".
     */
    @l7.b_2("seriesid")
    private int seriesId;
    @l7.b_2("seriesname")
    private String seriesName;
    @l7.b_2("startdate")
    private String startDate;
    @l7.b_2("enddate")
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
}
