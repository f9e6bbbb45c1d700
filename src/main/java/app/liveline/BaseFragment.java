package app.liveline;

import android.app.Dialog;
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

public class BaseFragment extends Fragment {
   public Context context;
   public ProgressDialog progressDialog;


   /**
    * Only stops the spinner when it is refreshing, so repeated calls are harmless.
    */
   public final void stopRefreshing(SwipeRefreshLayout refreshLayout) {
      if (refreshLayout != null && refreshLayout.p) {
         refreshLayout.setRefreshing(false);
      }
   }

   /**
    * Builds a new client on every call, with logging, the timeouts shown and JSON conversion via
    * Gson.
    */
   public final MatchResultApi createApi(String str) {
      i9.b_2 httpLoggingInterceptor = new i9.b_2();
      // Sets the logging interceptor's level field to 4.
      httpLoggingInterceptor.c = 4;
      w8.u.a_2 builder = new w8.u.a_2();
      TimeUnit timeUnit = TimeUnit.SECONDS;
      // These three timeouts are each set from the same seconds unit.
      builder.r = x8.b_2.b(timeUnit);
      builder.t = x8.b_2.b(timeUnit);
      builder.s = x8.b_2.b(timeUnit);
      builder.c.add(httpLoggingInterceptor);
      builder.f = true;
      l9.c0_2.a_2 builder2 = new l9.c0_2.a_2();
      builder2.a(str);
      m9.a_2 gsonConverterFactory = new m9.a_2(new k7.h_2());
      builder2.d.add(gsonConverterFactory);
      builder2.b = new w8.u(builder);
      // The first call builds the retrofit-style instance, the second creates the API proxy.
      return (MatchResultApi) builder2.b().b();
   }

   public final void startRefreshing(SwipeRefreshLayout refreshLayout) {
      if (refreshLayout != null && !refreshLayout.p) {
         refreshLayout.setRefreshing(true);
      }
   }

   public final String getBaseUrl() {
      return t(R.string.baseURL);
   }
   public final String getImageUrl() {
      return t(R.string.imgURL);
   }

   /**
    * Reports true only for an active network; before API 23 it must be Wi-Fi or mobile.
    */
   public final boolean isNetworkAvailable() {
      FragmentActivity activity = i();
      boolean networkAvailable = false;
      if (activity != null) {
         // i() is read again here, unlike the activity checked for null just above.
         ConnectivityManager cm = (ConnectivityManager) i().getSystemService(Context.CONNECTIVITY_SERVICE);
         if (cm != null) {
            if (android.os.Build.VERSION.SDK_INT < 23) {
               final NetworkInfo ni = cm.getActiveNetworkInfo();
               if (ni != null) {
                  networkAvailable =
                          (ni.isConnected()) &&
                                  (ni.getType() == ConnectivityManager.TYPE_WIFI ||
                                          ni.getType() == ConnectivityManager.TYPE_MOBILE);
               }
            } else {
               final Network n = cm.getActiveNetwork();
               if (n != null) {
                  final NetworkCapabilities nc = cm.getNetworkCapabilities(n);
                  networkAvailable = (o0.g_2.r(nc) || n0.s0_2.x(nc));
               }
            }
         }
      }
      return networkAvailable;
   }

   public final void hideProgressDialog() {
      Dialog dialog = this.progressDialog;
      if (dialog != null && dialog.isShowing()) {
         this.progressDialog.dismiss();
      }
   }

   /**
    * Skips the toast once the fragment is detached, so late network callbacks do not use a dead
    * host.
    */
   public final void showToastIfAttached(Context context1, String str) {
      if (i() != null) {
         Toast.makeText(context1, str, Toast.LENGTH_SHORT).show();
      }
   }

   /**
    * Uses the context captured at creation, with length 1, the long toast duration.
    */
   public final void showToast(String str) {
      Toast.makeText(this.context, str, 1).show();
   }

   @Override
   public final void w(Bundle bundle) {
      super.w(bundle);
      this.context = m();
      Baazigar.getInstance();
   }

}
