/*
 * Base for the liveline fragments, giving them shared helpers: a connectivity check, a
 * MatchResultApi client built for a base URL taken from string resources, null-safe spinner
 * toggles, toasts and progress-dialog dismissal. onCreate stores the context that showToast later
 * uses, so showToast depends on onCreate having run. The subclasses shown check the network, call
 * createApi(getBaseUrl()), enqueue a call and stop the spinner from the callback.
 */
package app.liveline;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.MatchResultApi;
import com.belnebex.baazigarCGL.R;
import com.belnebex.baazigarCGL.utility.Baazigar;

import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseFragment extends Fragment {
   public Context context;
   public ProgressDialog progressDialog;


   /**
    * Null-safe, and it only acts when the spinner is showing, so every callback branch can call it
    * without checking state.
    */
   public final void stopRefreshing(SwipeRefreshLayout refreshLayout) {
      if (refreshLayout != null && refreshLayout.isRefreshing()) {
         refreshLayout.setRefreshing(false);
      }
   }

   /**
    * Nothing is cached between calls: each load builds a new OkHttpClient, Retrofit instance and
    * API proxy.
    */
   public final MatchResultApi createApi(String baseUrl) {
      HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
      // Sets the logging interceptor's level to BODY.
      httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      TimeUnit timeUnit = TimeUnit.SECONDS;
      // All three timeouts are 300 seconds, so a stalled request may wait up to five minutes in
      // each phase before onFailure runs.
      builder.connectTimeout(300, timeUnit);
      builder.writeTimeout(300, timeUnit);
      builder.readTimeout(300, timeUnit);
      builder.addInterceptor(httpLoggingInterceptor);
      builder.retryOnConnectionFailure(true);
      Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
      retrofitBuilder.baseUrl(baseUrl);
      // Gson turns JSON response bodies into the model types that MatchResultApi declares.
      GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(new Gson());
      retrofitBuilder.addConverterFactory(gsonConverterFactory);
      retrofitBuilder.client(builder.build());
      return retrofitBuilder.build().create(MatchResultApi.class);
   }

   public final void startRefreshing(SwipeRefreshLayout refreshLayout) {
      if (refreshLayout != null && !refreshLayout.isRefreshing()) {
         refreshLayout.setRefreshing(true);
      }
   }

   public final String getBaseUrl() {
      return getString(R.string.baseURL);
   }
   public final String getImageUrl() {
      return getString(R.string.imgURL);
   }

   /**
    * Returns true only when the active network uses Wi-Fi or cellular transport. A detached
    * fragment, a missing service or any other transport yields false.
    */
   public final boolean isNetworkAvailable() {
      FragmentActivity activity = getActivity();
      boolean networkAvailable = false;
      if (activity != null) {
         // getActivity() is read again here, unlike the activity checked for null just above.
         ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
         if (cm != null) {
            // getActiveNetwork and NetworkCapabilities exist from API 23 (M); older releases take
            // the NetworkInfo path, which also requires isConnected.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
               final NetworkInfo ni = cm.getActiveNetworkInfo();
               if (ni != null) {
                  networkAvailable =
                          (ni.isConnected()) &&
                                  (ni.getType() == ConnectivityManager.TYPE_WIFI ||
                                          ni.getType() == ConnectivityManager.TYPE_MOBILE);
               }
            } else {
               final Network activeNetwork = cm.getActiveNetwork();
               if (activeNetwork != null) {
                  final NetworkCapabilities nc = cm.getNetworkCapabilities(activeNetwork);
                  // On API 23 and later only the transport type is checked, not whether the
                  // connection is up.
                  networkAvailable = (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
               }
            }
         }
      }
      return networkAvailable;
   }

   public final void hideProgressDialog() {
      if (this.progressDialog != null && this.progressDialog.isShowing()) {
         this.progressDialog.dismiss();
      }
   }

   /**
    * The attachment check uses getActivity(), while the toast itself uses the context that is
    * passed in, which callers may hold separately.
    */
   public final void showToastIfAttached(Context toastContext, String message) {
      if (getActivity() != null) {
         Toast.makeText(toastContext, message, Toast.LENGTH_SHORT).show();
      }
   }

   /**
    * Uses the context captured at creation, with the long toast duration.
    */
   public final void showToast(String message) {
      Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Stored so that showToast has a context later on.
      this.context = getContext();
      Baazigar.getInstance();
   }

}
