/*
 * Packs several unrelated roles into one class: the constructor that is called fixes kind, and
 * each kind fills the three Object slots with different types. Kind 0 holds views, 1 a serial
 * executor with a main-thread handler, 2 event parameters, 3 an activity and its window manager, 5
 * a telemetry client with a last-send time, and 6 a reporter with request details. Each method
 * casts the slots to what one kind stores, so it works only on an instance of that kind.
 */
package com.garmera.morespace.app;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.work.impl.utils.SerialExecutorImpl;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds up to three values whose meaning depends on {@link #kind}.
 */
public final class ApiCallTracker implements ViewBinding, ErrorCallback {
	
	public static ApiCallTracker instance;
	
	public final byte kind;
	
	public Object primary;
	
	public Object secondary;
	
	public Object tertiary;
	
	/**
	 * Kind 4 leaves every slot null. Any other value gets two empty EventParams and an empty list,
	 * the same layout a kind 2 instance has.
	 */
	public ApiCallTracker(byte type) {
		super();
		this.kind = type;
		switch(kind) {
			case 4: {
			} break;
			default: {
				primary = new EventParams("", 0L, null);
				secondary = new EventParams("", 0L, null);
				tertiary = new ArrayList<EventParams>();
			} break;
		}
	}
	
	public ApiCallTracker(Activity activity) {
		this.kind = 3;
		this.tertiary = null;
		this.primary = activity;
		this.secondary = (WindowManager) activity.getSystemService("window");
	}
	
	/**
	 * Tertiary holds the elapsed-realtime value that recordUsage compares against, starting at -1
	 * to mean nothing recorded.
	 */
	public ApiCallTracker(Context context, MeasurementConfig config) {
		this.kind = 5;
		this.tertiary = new AtomicLong(-1L);
		ClientSettings options = new ClientSettings("measurement:api");
		this.secondary = new TelemetryApiClient(context, TelemetryApiClient.TELEMETRY_API, options, ClientCallbacks.DEFAULT);
		this.primary = config;
	}
	
	public ApiCallTracker(ConstraintLayout root, ShapeableImageView image, TextView text) {
		this.kind = 0;
		this.primary = root;
		this.secondary = image;
		this.tertiary = text;
	}
	
	public ApiCallTracker(ResultReporter reporter, String apiType, ArrayList<String> params) {
		this.kind = 6;
		this.primary = apiType;
		this.secondary = params;
		this.tertiary = reporter;
	}
	/**
	 * Needs kind 3: reads uiMode from the stored activity and keeps only the night bits before
	 * comparing.
	 */
	public final boolean isNightMode() {
		return (((Activity) primary).getResources().getConfiguration().uiMode
				& android.content.res.Configuration.UI_MODE_NIGHT_MASK)
				== android.content.res.Configuration.UI_MODE_NIGHT_YES;
		
	}
	
	/**
	 * SerialExecutorImpl runs posted tasks one at a time, in posting order, on the given executor.
	 */
	public ApiCallTracker(ExecutorService executor) {
		this.kind = 1;
		this.secondary = new Handler(Looper.getMainLooper());
		this.tertiary = new TaskExecutor((byte) 1);
		this.primary = new SerialExecutorImpl(executor);
	}
	
	public void post(Runnable r) {
		((SerialExecutorImpl) primary).execute(r);
	}
	
	public synchronized void recordUsage(int activityId, int durationSeconds, long timeStart, long timeEnd) {
		((MeasurementConfig) primary).clock.getClass();
		// elapsedRealtime keeps counting through sleep and ignores wall-clock changes. Example: a
		// stored 1,000,000 ms and a now of 2,900,000 differ by 1,900,000, which is above
		// 1,800,000, so a batch is sent; at a now of 2,700,000 nothing is sent.
		long now = SystemClock.elapsedRealtime();
		AtomicLong atomicLong = (AtomicLong) tertiary;
		// send only if nothing was recorded yet or the recorded time is more than 30 minutes old
		if(atomicLong.get() == -1 || now - atomicLong.get() > 1800000 ) {
			TelemetryBatch request = new TelemetryBatch(Arrays.asList(new UsageRecord[]{new UsageRecord(36301, activityId, 0, timeStart, timeEnd, null, null, 0, durationSeconds)}), 0);
			Task task = ((TelemetryApiClient) secondary).requestTelemetry(request);
			// This method never writes the stored time itself; it hands now to UsageCallback,
			// which is attached below as a success listener only.
			UsageCallback callback = new UsageCallback(this, now);
			task.getClass();
			task.addSuccessListener(TaskListeners.directExecutor, callback);
		}
		
	}
	
	@Override
	
	public Object clone() throws CloneNotSupportedException {
		// Kind 2 copies deeply. The constructor clones the copied primary again for secondary,
		// then every list entry is cloned, so the copy's secondary derives from primary rather
		// than from the original secondary.
		switch(kind) {
			case 2: {
				ApiCallTracker copy = new ApiCallTracker(((EventParams) primary).clone());
				for(EventParams p: (ArrayList<EventParams>) tertiary)
					((ArrayList<EventParams>) copy.tertiary).add(p.clone());
				
				return
				copy
				
				;
				
			}
			
		}
		// Every kind other than 2 falls back to Object.clone.
		return super.clone();
		
	}
	
	public ApiCallTracker(EventParams eventParams
	
	) {
		this.kind = 2;
		this.primary = eventParams;
		this.secondary = eventParams.clone();
		this.tertiary = new ArrayList<EventParams>();
	}
	
	
	
	
	/**
	 * Kind 6: passes the response to the reporter with a fixed true flag plus the stored API type
	 * and parameter list; url and headers are not forwarded.
	 */
	@Override
	
	public void onResponse(String url, int status, Throwable error, byte[] response, Map headers) {
		
		((ResultReporter)tertiary).onResult(true, status, error, response, (String)primary, (ArrayList<String>)secondary);
		
	}
	
	
}
