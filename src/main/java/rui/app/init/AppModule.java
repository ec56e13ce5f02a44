/*
 * Provides app-wide Android singletons: the application Context, the private "sessionToken"
 * preferences file where the cookie container is persisted, and a LayoutInflater built from that
 * context.
 */
package rui.app.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        library = true
)
public class AppModule {
    @Provides
    @Singleton
    Context provideAppContext(){
        return AndroidCApplication.getInstance().getApplicationContext();
    }
    
	 @Provides @Singleton
	 SharedPreferences provideDefaultSharedPreferences(Context context) {
	   return context.getSharedPreferences("sessionToken", Context.MODE_PRIVATE);
	 }
	  
	 @Provides @Singleton
	 LayoutInflater provideLayoutInflater(Context context) {
	   return LayoutInflater.from(context);
	 }
	 
	 
}
