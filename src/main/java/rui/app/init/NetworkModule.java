/*
 * Supplies the networking objects. Gson gets the project's converters and a day-only date format.
 * One app-wide CookieContainer is backed by SharedPreferences. The RestAdapter's OkClientExt reads
 * and writes that container on every call.
 */
package rui.app.init;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

import rui.app.R;
import rui.app.ext.gson.Converters;
import rui.app.ext.retrofit.CookieContainer;
import rui.app.ext.retrofit.OkClientExt;

@Module(
        complete = false,
        includes = AppModule.class,
        library = true
)
public class NetworkModule {

    @Provides public Gson provideGson() {
    	 GsonBuilder gsonBuilder = Converters.registerAll(new GsonBuilder());
         // Dates are serialized as year-month-day with no time, so the time of day is lost on a
         // round trip.
         gsonBuilder.setDateFormat("yyyy-MM-dd");
         return gsonBuilder.create();
    }

    @Provides
    @Singleton   public CookieContainer provideCookieContainer(final SharedPreferences sharedPreferences){
    	  return new CookieContainer() {
          	
              // In-memory copy; null means it has not been loaded yet or nothing is stored.
              protected String cookie=null;
              @Override
              public String getCookie() {
              	// Loads lazily on the first read; if nothing is stored it stays null and the
              	// preferences are read again on the next call.
              	if(cookie == null){
                cookie=sharedPreferences.getString("cookie", null);
                System.out.println("-------取出的Cookie-------------------");
              	}
              	return cookie;
              }

              @Override
              public void setCookie(String cookie) {
                  this.cookie=cookie;
                  // apply writes in the background, but the in-memory copy is already updated, so
                  // a read right after sees the new value; a null cookie removes the stored entry.
                  sharedPreferences.edit().putString("cookie",this.cookie).apply();
                  System.out.println("*******保存的的Cookie******************");
              }
          };
    }
      
    @Provides  public RestAdapter provideRestAdapter(Gson gson,CookieContainer cookieContainer,Context context){
    	  OkClientExt client=new OkClientExt();
          // The same client serves as HTTP client and as request interceptor, so captured cookies
          // are sent back.
          client.setCookieContainer(cookieContainer);
          RestAdapter restAdapter=new RestAdapter.Builder()
                  .setEndpoint(context.getString(R.string.base_url))
                  .setClient(client)
                  .setRequestInterceptor(client)
                  .setLogLevel(RestAdapter.LogLevel.NONE)
                  .setConverter(new GsonConverter(gson))
                  .build();
    	  return restAdapter;
    }
    
}
