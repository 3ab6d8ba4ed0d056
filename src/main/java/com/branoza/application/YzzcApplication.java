/*
 * Application start-up: initialises the map SDK and the image loader, builds shared image display
 * options, and starts two background requests whose callbacks fill static lists. Those static
 * fields, together with the login token, are process-wide state that activities and callbacks read
 * and write directly.
 */
package com.branoza.application;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zhy.http.okhttp.request.OkHttpRequest;
import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.api.NetworkResultListener;
import com.branoza.entity.response.GetEnterpriseServiceData;
import com.branoza.entity.response.GetIndustryData;
import com.branoza.entity.response.LocateGetBean;

import java.util.ArrayList;
import java.util.List;

public class YzzcApplication extends Application implements NetworkResultListener {
    private Context context;
    public static DisplayImageOptions displayOptions;
    public static ImageLoader imageLoader;
    /**
     * Null until EnterpriseServiceCallback receives a response.
     */
    public static List<GetEnterpriseServiceData> enterpriseServices;
    public static List<GetIndustryData> industries;
    /**
     * Created eagerly so the callback can append without a null check; holds the services of type
     * "12".
     */
    public static List<GetEnterpriseServiceData> filteredServices = new ArrayList<GetEnterpriseServiceData>();
    public static List<LocateGetBean> locateServices = new ArrayList<LocateGetBean>();
    /**
     * Read by LoginOrPopupListener; null or empty means the user is not logged in.
     */
    public static String token;
    private String defaultType = "2";

    @Override
    public void endNetWork(ApiCall call) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // The map SDK is initialised once per process here, before any activity can create map
        // views.
        SDKInitializer.initialize(this);
        // ImageLoader must be initialised before any display call; displayOptions below are the
        // shared options for those calls.
        initImageLoader(context);
        // Every failure state shows the same drawable, and RoundedBitmapDisplayer(1) rounds
        // corners by one pixel.
        displayOptions =
                new DisplayImageOptions.Builder().bitmapConfig(
                        Bitmap.Config.RGB_565) // 设置图片的解码类型
                        .showStubImage(R.drawable.loading_failure) // 设置图片在下载期间显示的图片
                        .showImageForEmptyUri(R.drawable.loading_failure)// 设置图片Uri为空或是错误的时候显示的图片
                        .showImageOnFail(R.drawable.loading_failure) // 设置图片加载/解码过程中错误时候显示的图片
                        .cacheInMemory() // 设置下载的图片是否缓存在内存中
                        .cacheOnDisc() // 设置下载的图片是否缓存在SD卡中
                        .displayer(new RoundedBitmapDisplayer(1)) // 是否设置为圆角，弧度为多少
                        .build();

        // Both requests run asynchronously, so onCreate returns before the static lists are
        // filled.
        fetchEnterpriseServices();//获取企业服务
        fetchIndustries();//获取行业
    }

    /**
     * 异步获取企业服务
     */
    private void fetchEnterpriseServices() {
        // The host comes from the system property service.host, with a fixed fallback, and the
        // endpoint path is appended to it.
        new OkHttpRequest.Builder().url(System.getProperty("service.host", "http://i.service.example") + "/enterpriseService/getSel").get(
                new EnterpriseServiceCallback(this));
    }

    private void fetchIndustries() {
        new OkHttpRequest.Builder().url(System.getProperty("service.host", "http://i.service.example") + "/industry/get")
                .get(new IndustryCallback(this));
    }

    /**
     * Static so it can take any context; onCreate calls it once with the application.
     */
    public static void initImageLoader(Context context) {
        // Loads run two steps below normal thread priority, keep one cached size per image in
        // memory, name disk files by MD5, cap the disk cache at 50 * 1024 * 1024 = 52,428,800
        // bytes, and run the newest queued task first.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(
                context).threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024) // 50 Mb
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        // ImageLoader is a singleton, so this field holds the same instance that getInstance
        // returns elsewhere.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(configuration);
    }
}
