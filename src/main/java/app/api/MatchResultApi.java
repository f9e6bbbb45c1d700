/*
 * Declares the Retrofit calls to the match backend; each method returns an unstarted Call that the
 * fragments start with enqueue on an instance made by createApi(getBaseUrl()), and the reply is
 * converted into the model type named by the method's generic. Methods without a map send no query
 * at all. Methods with a map send every entry as a query parameter, so each key the backend
 * expects must be put into the map by the caller, spelled exactly as the backend reads it.
 */
package app.api;

import app.model.LiveLineItem;
import app.model.UpcomingMatchResponse;

import com.belnebex.baazigarCGL.model.BowlerResponse;
import com.belnebex.baazigarCGL.model.MatchInfo;
import com.belnebex.baazigarCGL.model.SeriesMatch;
import com.belnebex.baazigarCGL.model.MatchListResponse;
import com.belnebex.baazigarCGL.model.MatchStatusResponse;
import com.belnebex.baazigarCGL.model.MatchSummaryResponse;
import com.belnebex.baazigarCGL.model.NewsResponse;
import com.belnebex.baazigarCGL.model.PlayerRank;
import com.belnebex.baazigarCGL.model.PointsTableResponse;
import com.belnebex.baazigarCGL.model.SeriesInfo;
import com.belnebex.baazigarCGL.model.WicketResponse;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import com.belnebex.baazigarCGL.model.MatchItem;
import com.belnebex.baazigarCGL.model.ScoreCardResponse;

/**
 * The backend's calls; each path is the method's name, and the request values (MatchId,
 * seriesid, start/end, catname/subcatname) go as query parameters.
 */
public interface MatchResultApi {
    @GET("getLiveLine")
    Call<ArrayList<LiveLineItem>> getLiveLine(@QueryMap Map<String, String> params);

    /**
     * Takes no parameters, so every caller gets the same reply, which is a bare JSON array since
     * the result type is a list.
     */
    @GET("getMatchList")
    Call<ArrayList<MatchItem>> getMatchList();

    @GET("getUpcomingMatches")
    Call<UpcomingMatchResponse> getUpcomingMatches();

    @GET("getMatchResults")
    Call<MatchListResponse> getMatchResults(@QueryMap Map<String, String> params);

    @GET("getMatchInfo")
    Call<ArrayList<MatchInfo>> getMatchInfo(@QueryMap Map<String, String> params);

    /**
     * The scorecard, bowling and fall-of-wickets replies come from three separate requests; their
     * lists are what TeamScoreFragment shows together for one innings.
     */
    @GET("getScoreCard")
    Call<ScoreCardResponse> getScoreCard(@QueryMap Map<String, String> params);

    @GET("getBowlingScores")
    Call<BowlerResponse> getBowlingScores(@QueryMap Map<String, String> params);

    @GET("getFallOfWickets")
    Call<WicketResponse> getFallOfWickets(@QueryMap Map<String, String> params);

    /**
     * Unlike the other maps this one takes Object values, which Retrofit writes into the query in
     * their string form, so numbers need no conversion first.
     */
    @GET("getMatchOdds")
    Call<MatchStatusResponse> getMatchOdds(@QueryMap Map<String, Object> params);

    @GET("getMatchSummary")
    Call<MatchSummaryResponse> getMatchSummary(@QueryMap Map<String, String> params);

    @GET("getSeriesList")
    Call<ArrayList<SeriesInfo>> getSeriesList();

    @GET("getSeriesMatches")
    Call<ArrayList<SeriesMatch>> getSeriesMatches(@QueryMap Map<String, String> params);

    @GET("getPointsTable")
    Call<PointsTableResponse> getPointsTable(@QueryMap Map<String, String> params);

    /**
     * RankingListFragment calls this with the keys catname and subcatname.
     */
    @GET("getRankings")
    Call<ArrayList<PlayerRank>> getRankings(@QueryMap Map<String, String> params);

    @GET("getNews")
    Call<NewsResponse> getNews();
}
