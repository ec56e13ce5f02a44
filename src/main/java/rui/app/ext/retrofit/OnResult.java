/*
 * Base Retrofit callback that leaves success to subclasses and gives each failed call the same UI
 * cleanup and error handling. Each constructor stores the screen context plus the optional pieces
 * a caller needs undone on failure: a progress dialog, a button to re-enable, a pull-to-refresh
 * layout with its direction, and login-redirect settings. failure first dismisses the dialog,
 * re-enables the button and ends the refresh with FAIL. It then branches on the HTTP status, or
 * shows a no-network dialog when no response arrived.
 */
package rui.app.ext.retrofit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import retrofit.Callback;
import retrofit.RetrofitError;

import rui.app.Constants;
import rui.app.domain.EnumType;
import rui.app.domain.RefreshCallBack;
import rui.app.ui.LoginActivity;
import rui.app.ui.NoExistActivity;
import rui.app.view.MegDialog;
import rui.app.view.PullToRefreshLayout;

public abstract class OnResult<T>  implements Callback<T>{
	 /**
	  * The 401 and 404 branches cast this context to Activity, so those paths need an Activity.
	  */
	 protected Context activity; protected  ProgressDialog progressdialog;
	 /**
	  * returnType is only read on the no-network path, where returnType == 2 is passed to the
	  * dialog.
	  */
	 protected View clickView;  protected int returnType;
	 protected RefreshCallBack refreshCallBack;
	 /**
	  * showLogin gates the login redirect on 401; requestCode is the code handed to
	  * startActivityForResult.
	  */
	 protected boolean showLogin; protected int requestCode;
	 protected PullToRefreshLayout pullToRefreshLayout;
	 /**
	  * Chooses whether the layout's refresh finish or its load-more finish is signalled on
	  * failure.
	  */
	 protected EnumType enumType;
	 /**
	  * When it is set and showLogin is true, it is sent to LoginActivity as the tabNum extra.
	  */
	 protected String fragmentTag;
	 
     public OnResult(Context activity){
    	 this.activity=activity;
     }
  
     public OnResult(Context activitys,ProgressDialog progressdialogs){
    	 this.activity=activitys;
    	 this.progressdialog=progressdialogs;
     }
     
     public OnResult(Context activitys,ProgressDialog progressdialogs,boolean showLogin,int requestCode){
    	 this.activity=activitys;
    	 this.progressdialog=progressdialogs;
    	 this.showLogin=showLogin;
    	 this.requestCode=requestCode;
     }
     
     public OnResult(Context activitys,ProgressDialog progressdialogs,boolean showLogin,int requestCode,View clickView){
    	 this.activity=activitys;
    	 this.progressdialog=progressdialogs;
    	 this.showLogin=showLogin;
    	 this.requestCode=requestCode;
    	 this.clickView=clickView;
     }
     
     public OnResult(Context activitys,ProgressDialog progressdialogs,boolean showLogin,int requestCode,String fragmentTag){
    	 this.activity=activitys;
    	 this.progressdialog=progressdialogs;
    	 this.showLogin=showLogin;
    	 this.requestCode=requestCode;
    	 this.fragmentTag=fragmentTag;
     }
     
     public OnResult(Context activitys,ProgressDialog progressdialogs,PullToRefreshLayout pullToRefreshLayout,EnumType enumType,boolean showLogin,int requestCode) {
    	 
    	 this.activity=activitys;
    	 this.progressdialog=progressdialogs;
    	 this.pullToRefreshLayout=pullToRefreshLayout;
    	 this.enumType=enumType;
    	 this.showLogin=showLogin;
    	 this.requestCode=requestCode;
     }
     
     public OnResult(Context activitys,ProgressDialog progressdialogs,RefreshCallBack refreshCallBack,int returnType,PullToRefreshLayout pullToRefreshLayout,EnumType enumType) {
    	 
    	 this.activity=activitys;
         this.refreshCallBack=refreshCallBack;
         this.progressdialog=progressdialogs;
         this.returnType=returnType;
    	 this.pullToRefreshLayout=pullToRefreshLayout;
    	 this.enumType=enumType; 	 
     }
     
      public OnResult(Context activitys,ProgressDialog progressdialogs,RefreshCallBack refreshCallBack,int returnType) {
    	 
    	 this.activity=activitys;
         this.refreshCallBack=refreshCallBack;
         this.progressdialog=progressdialogs;
         this.returnType=returnType;
 	 
     }
 
     @Override
     public void failure(RetrofitError error) {
    	 
    	  Log.i("OnResult", "progressdialog=="+progressdialog);
    	 // Only a dialog that is still showing is dismissed.
    	 if(progressdialog!=null){
    		   if(progressdialog.isShowing()){
        		   progressdialog.dismiss();
        	   }
    	 }
   
    	//让登陆按钮从新回到可点击状态
    	if(clickView!=null){
    		 clickView.setEnabled(true);
    	}
     //下拉/上拉控件
 	if(pullToRefreshLayout!=null&&enumType.equals(EnumType.Refresh)){
 		pullToRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
 	}else if(pullToRefreshLayout!=null&&enumType.equals(EnumType.LoadMore)){
 		pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
 	}

    	 // A null response means no HTTP status came back, and that case is reported as no
    	 // network.
    	 if(error.getResponse()!=null){
  
    		   // The Intent is built even when showLogin is false but is only launched when it is
    		   // true; for example, showLogin true with fragmentTag "2" starts LoginActivity for
    		   // result with tabNum "2".
    		   if(error.getResponse().getStatus()==401){
    			   
    			   Intent intent = new Intent(activity, LoginActivity.class);
    			   
    			   if(showLogin && fragmentTag!=null){
    				   ((Activity) activity).startActivityForResult(intent.putExtra("tabNum", fragmentTag),requestCode);

    				   Log.e("OnResult", "---------fragmentTag----------"+fragmentTag);
    			   }else if(showLogin) {
    				   ((Activity) activity).startActivityForResult(intent,requestCode);
    			   }else {
    				   Log.e("OnResult", "---------showLogin是false----------");
    			   }
    		   }
    	 
        	   // Each status has its own if, but a response has one status, so at most one branch
        	   // runs; statuses not listed, such as 502, show nothing.
        	   if(error.getResponse().getStatus()==500){
        		   // The text goes into the shared Constants.message before the dialog is created.
        		   Constants.message="服务器错误";
   					new MegDialog(activity).show();
   		      }
        	   if(error.getResponse().getStatus()==400){
        		   Constants.message="参数错误";
   					new MegDialog(activity).show();
   		      }
        	    if(error.getResponse().getStatus()==403){//Forbidden
        	    	 Constants.message="无访问权限";
   		             new MegDialog(activity).show();
 		        }
        	 
        	    if(error.getResponse().getStatus()==404){
       		      // The current screen is finished first, and NoExistActivity is then started from
       		      // the same context.
       		      Intent intent=new Intent(activity,NoExistActivity.class);
       		      ((Activity) activity).finish();
       		      activity.startActivity(intent);
 		        }
         }else{
        		  Constants.message="无网络连接,请检查网络";
					new MegDialog(activity,returnType == 2).show();
        	}
       
         	 
         
     }
}
