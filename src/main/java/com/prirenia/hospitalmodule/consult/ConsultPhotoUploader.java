/*
 * Uploads a consultation's photos one at a time to Qiniu storage, then submits the consultation
 * with the resulting image URLs. startUpload first fetches an upload token. uploadNext then runs
 * once per photo, each completed upload starting the next, and finally calls the private
 * submitConsult. uploadedUrls survives between calls, so a retry skips photos that already have a
 * URL. The photos list passed in is consumed, with entries removed as they are processed.
 */
package com.prirenia.hospitalmodule.consult;

import android.content.Context;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.QiNiuTokenModule;
import com.prirenia.basictools.mvp.view.consult.ConsultView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.DateUtils;
import com.prirenia.basictools.utils.upload.UploadTask;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class ConsultPhotoUploader
{

	/**
	 * Number of photos at the start of the current run, used for the "k/total" progress text.
	 */
	private int uploadTotal = 0;
	// local photo path -> uploaded url (empty when the upload failed)
	private HashMap<String, String> uploadedUrls = new HashMap<>();
	private boolean uploading = false;
	private ConsultView view;
	/**
	 * Only the progress handler is supplied. The percent value runs from 0 to 1 and is scaled for
	 * the view, so 0.42 shows as 42.
	 */
	private UploadOptions uploadOptions = new UploadOptions(null, null, false, new UpProgressHandler()
	{
		@Override
		public void progress(String key, double percent)
		{
			view.showScore((float) (percent * 100));
		}
	}, null);
	private String fileTag;

	public ConsultPhotoUploader(ConsultView view)
	{
		this.view = view;
	}

	/**
	 * evaluate and remarks travel on as the type and title fields of the final submission.
	 */
	public void submitConsult(Context context, String consultId, String doctorId, int evaluate, String remarks, List<PhotoInfo> photos,String fileTag)
	{
		this.fileTag = fileTag;
		startUpload(context, this.fileTag, consultId, doctorId, evaluate, remarks, photos);
	}

	private void submitConsult(String fileTag, String consultId, String doctorId, int type, String title, String evaluate)
	{
		BaseApp.apiService.submitConsult(fileTag, consultId, doctorId, type,title, evaluate).enqueue(new ApiCallback<BaseModule>()
		{
			@Override
			public void onSuccess(BaseModule module)
			{
				view.hideLoading();
			}

			@Override
			public void onError(String errMsg)
			{
				view.onConsultFail(errMsg);
			}
		});
	}

	private void startUpload(final Context context, final String fileTag, final String consultId, final String doctorId, final int type, final String title, final List<PhotoInfo> photos)
	{
		view.onConsultRefresh();
		BaseApp.apiService.getQiNiuToken().enqueue(new ApiCallback<QiNiuTokenModule>()
		{
			@Override
			public void onSuccess(QiNiuTokenModule module)
			{
				if (module.getEntity() == null)
				{
					// A missing entity, an empty token and a failed token call are all reported
					// through onConsultSuccess with a failure text, and no photo is uploaded.
					view.onConsultSuccess("上传失败！");
				} else
				{
					String token = module.getEntity().getToken();
					if (TextUtils.isEmpty(token))
					{
						view.onConsultSuccess("上传失败！");
					} else
					{
						// With an empty photo list, uploadNext goes straight to the submission
						// step.
						uploadTotal = photos.size();
						uploadNext(context, fileTag, consultId, doctorId, type,title,photos, token);
					}
				}
			}

			@Override
			public void onError(String errMsg)
			{
				view.onConsultSuccess(errMsg);
			}
		});
	}

	// uploads the remaining photos one by one, then submits the collected urls
	private void uploadNext(final Context context, final String fileTag, final String consultId, final String doctorId, final int type, final String title, final List<PhotoInfo> photos, final String token)
	{
		if (photos.size() == 0)
		{
			// Submits only when no recorded URL is empty. A failed upload records an empty entry, so
			// a failure blocks submission here.
			if (allUploaded())
			{
				view.showLoading();
				submitConsult(fileTag, consultId, doctorId, type,title, joinUploadedUrls());
			} else
			{
				uploading = false;
				view.onConsultSuccess("上传用户数据失败，请重新上传");
			}
		} else
		{
			// Example: with uploadTotal 3 and 3 photos still queued the text is "1/3"; after two
			// removals it is "3/3".
			view.showConsultError((uploadTotal - photos.size() + 1) + "/" + uploadTotal);
			final String photoPath = photos.get(0).getPhotoPath();
			photos.remove(0);
			// Paths already mapped to a non-empty URL are skipped, so earlier successes are not
			// uploaded again; entries left empty by a failure are retried.
			if (uploadedUrls.containsKey(photoPath) && !TextUtils.isEmpty(uploadedUrls.get(photoPath)))
			{
				uploadNext(context, fileTag, consultId, doctorId, type,title,photos, token);
			} else if (photoPath != null && photoPath.startsWith("http:"))
			{
				uploadedUrls.put(photoPath, photoPath);
				uploadNext(context, fileTag, consultId, doctorId, type,title,photos, token);
			} else
			{
				final UploadManager uploader = UploadTask.uploadManager(context);

				// photos.size() is read after the removal, so with three queued the first file
				// gets suffix 2, then 1, then 0.
				final String fileName = DateUtils.currentCompactTimestamp() + this.fileTag + photos.size() + ".jpg";

				new UploadTask(new UploadTask.UploadListener()
				{
					@Override
					public void onReady(String pushFile)
					{
						// UploadTask prepares the file and hands back pushFile, and that file, not
						// photoPath, is what gets sent.
						uploader.put(pushFile, fileName, token, new UpCompletionHandler()
						{
							@Override
							public void complete(String key, ResponseInfo respInfo, JSONObject jsonData)
							{
								// A failure stores an empty string rather than skipping, so
								// allUploaded later blocks submission; either way the chain
								// continues with the next photo.
								if (respInfo.isOK())
								{
									String url = "http://static.example/" + key;
									uploadedUrls.put(photoPath, url);
								} else
								{
									uploadedUrls.put(photoPath, "");
								}
								uploadNext(context, fileTag, consultId, doctorId, type,title,photos, token);
							}
						}, uploadOptions);
					}
				}).execute(photoPath, context);
			}
		}
	}

	/**
	 * Checks every entry in the map, including entries from earlier runs, not just this run's
	 * photos.
	 */
	private boolean allUploaded()
	{
		Set<Map.Entry<String, String>> items = uploadedUrls.entrySet();
		for (Map.Entry<String, String> entry : items)
		{
			if (TextUtils.isEmpty(entry.getValue()))
				return false;
		}
		return true;
	}

	private String joinUploadedUrls()
	{
		String urlList = "";
		Set<Map.Entry<String, String>> items = uploadedUrls.entrySet();
		for (Map.Entry<String, String> entry : items)
		{
			// A comma goes in only once urlList already holds text, so URLs a and b give "a,b", in
			// the map's iteration order rather than photo order.
			if (!TextUtils.isEmpty(urlList))
				urlList += ",";
			urlList += entry.getValue();
		}
		return urlList;
	}
}
