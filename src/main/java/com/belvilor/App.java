/*
 * Initializes the process-wide libraries once, when the application is created. Fresco's image
 * pipeline is set up first. The GalleryFinal picker then gets a Fresco-based image loader, a dark
 * theme and picking options. JPush is initialized last.
 */
package com.belvilor;

import android.app.Application;
import android.content.Context;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.belvilor.fresco.FrescoImageLoader;
import com.belvilor.fresco.ImagePipelineConfigFactory;

public class App extends Application {
	private Context context=this;
	/**
	 * Set in onCreate; stays null until then.
	 */
	private static App app;
	@Override
	public void onCreate() {
		super.onCreate();
		app = (App)getApplicationContext();
		Fresco.initialize(context, ImagePipelineConfigFactory.getImagePipelineConfig(context));
		// Multi-select allows at most 6 images, with preview on.
		FunctionConfig functionConfig = new FunctionConfig.Builder()
				.setMutiSelectMaxSize(6)
				.setEnablePreview(true)
				.build();
		FrescoImageLoader imageLoader = new FrescoImageLoader(this);
		CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, ThemeConfig.DARK)
				.setFunctionConfig(functionConfig)
				.build();
		GalleryFinal.init(coreConfig);
		JPushInterface.init(this);
	}


}
