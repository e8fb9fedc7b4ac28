/*
 * Lets the user pick one PDF and returns it to the caller with result code 604 and the file info
 * under "pdf". On API 23 and up, initViewData requests storage permissions. Once all are granted,
 * a progress dialog shows and a background thread scans MediaStore for paths ending in .pdf into
 * pdfData, then posts message 1 so the main-thread handler builds the list. Tapping toggles the
 * single selection held in tempInfo, and a long press opens ShowPdfActivity. The commit button or
 * a system picker result goes through commitData, which copies the chosen file to a new path
 * before finishing.
 */
package com.obnoria.newproject.mvp.activity.pdf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.newproject.R;
import com.obnoria.newproject.adapter.PDFAdapter;
import com.obnoria.newproject.base.BaseActivity;
import com.obnoria.newproject.base.BasePresenter;
import com.obnoria.newproject.base.BaseView;
import com.obnoria.newproject.dialog.DialogManager;
import com.obnoria.newproject.entity.PDFFileInfo;
import com.obnoria.newproject.net.UrlContent;
import com.obnoria.newproject.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchPdfActivity extends BaseActivity<BasePresenter, BaseView> implements View.OnClickListener, BaseView {
    /**
     * Request code for picker results in onActivityResult; both the title-bar button and the
     * empty-list fallback start the picker with it.
     */
    private static final int REQUESTPDF = 913;
    public PDFAdapter pdfAdapter;

    /**
     * The selected file, or null when nothing is selected; commitData returns at once while it is
     * null.
     */
    public PDFFileInfo tempInfo;
    public ProgressDialog progressDialog;
    /**
     * Filled on the scan thread and read on the main thread only after message 1 arrives, so the
     * list is complete before the adapter gets it.
     */
    public ArrayList<PDFFileInfo> pdfData = new ArrayList<>();
    public String[] permissions = {  Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE };
    public TextView commit;
    public TextView tv_noData;
    public RecyclerView mRecyclerView;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The isDestroyed check skips building the list when the scan finishes after the
            // screen is gone.
            if (msg.what == 1 && !isDestroyed()) {
                initRecyclerView();
            }
        }
    };

    private void checkPermission() {
        List<String> applyPermissions = new ArrayList<>(Arrays.asList(permissions));
        PermissionBuilder permissionBuilder = PermissionX.init(this).permissions(applyPermissions);
        // When PermissionX decides a reason must be shown, the static rationale method shows the
        // request dialog for the listed permissions.
        permissionBuilder.onExplainRequestReason(SearchPdfActivity::showPermissionRationale);
        // The scan starts only when every permission is granted; on any denial there is no dialog
        // and no list, and no picker opens.
        permissionBuilder.request((all, granted, denied) -> {
            if (all) {
                showDialog();
                // The MediaStore query and per-file info building run off the main thread;
                // getFolderData posts back when they are done.
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        getFolderData();
                    }
                }.start();

            }
        });
        
        
    }

    /**
     * Static so it can be passed as a method reference; it passes a prompt and a confirm label,
     * and null for the negative button.
     */
    public static void showPermissionRationale(ExplainScope scope, List<String> rationale) {
        scope.showRequestReasonDialog(rationale, "本应用需要以下权限，请允许", "确定", null);
    }


    private void commitData() {
        if (tempInfo == null) {
            return;
        }
        // A file over UrlContent.pdf_maxValue only shows a notice dialog; the screen stays open so
        // another file can be chosen.
        if (tempInfo.getFileSize() > UrlContent.pdf_maxValue) {
            DialogManager.showSureDialog(mContext, 3, "选中的pdf文件不能大于10M");
            
        } else {
            // 将文件复制成另一个文件
            copyFile();
            // Runs after copyFile, so the returned info carries the copy's path rather than the
            // source path.
            setResult(604, new Intent().putExtra("pdf", tempInfo));
            finish();
        }
    }

    private void copyFile() {
        // A millisecond timestamp names the copy, so commits made in different milliseconds
        // produce distinct files under FileUtils.pdf.
        String toPath = FileUtils.pdf + System.currentTimeMillis() + ".pdf";
        String formPath = tempInfo.getFilePath();
        FileUtils.copyFileFast(new File(formPath), new File(toPath));
        tempInfo.setFilePath(toPath);
    }

    /**
     * Counts selected entries; the click handler keeps this at 0 or 1.
     */
    private int getSelectNumber() {
        int num = 0;

        for (int i = 0; i < pdfData.size(); i++) {
            if (pdfData.get(i).isSelect()) {

                num++;
            }
        }

        return num;
    }


    private void initRecyclerView() {
        // Starts with an empty list; the scanned data is attached further down, after the
        // listeners are set.
        pdfAdapter = new PDFAdapter(new ArrayList<PDFFileInfo>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(pdfAdapter);

        pdfAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Example: with item 2 selected, tapping item 5 finds it unselected and a count of
                // 1, so only a toast shows. Tapping item 2 again clears its flag and tempInfo,
                // after which item 5 can be chosen.
                if (!pdfData.get(position).isSelect() && getSelectNumber() >= 1) {
                    showToast("最多可选择1个文件");
                    return;
                } else {
                    // Only the tapped entry changes; the check above guarantees no other entry is
                    // selected when this one becomes selected.
                    for (int i = 0; i < pdfData.size(); i++) {
                        if (i == position) {
                            if (pdfData.get(i).isSelect()) {
                                pdfData.get(i).setSelect(false);
                                tempInfo = null;
                            } else {
                                pdfData.get(i).setSelect(true);
                                // 选中的文件
                                tempInfo = pdfData.get(i);
                            }
                        }
                    }

                }
                // Redraws every row so the selection marks match the flags.
                adapter.notifyDataSetChanged();
            }
        });

        // A long press previews the file instead of selecting it; returning true consumes the
        // event so no click follows.
        pdfAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            startIntentPDF(pdfData.get(position).getFilePath());
            return true;
        });

        // Dismisses the dialog that checkPermission showed before the scan; this method assumes
        // that dialog exists.
        progressDialog.dismiss();
        if (pdfData != null && pdfData.size() > 0) {
            // Clears any leftover flags so the list opens with nothing marked.
            for (int i = 0; i < pdfData.size(); i++) {
                pdfData.get(i).setSelect(false);
            }
            pdfAdapter.setNewData(pdfData);
            commit.setVisibility(View.VISIBLE);
        }  else {
            // With no PDFs found, the empty view replaces the list and the system picker opens at
            // once. If no app handles the intent, the exception is swallowed and the empty view
            // stays.
            mRecyclerView.setVisibility(View.GONE);
            tv_noData.setVisibility(View.VISIBLE);

            // 找不到文件直接打开文件选择
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            try {
                startActivityForResult(intent, REQUESTPDF);
            } catch (android.content.ActivityNotFoundException ex) {
            }


        }
    }


    private void showDialog() {
        // Touches outside the dialog do not close it, so the user waits for the scan.
        progressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage("正在加载数据中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    private void startIntentPDF(String data) {
        // ShowPdfActivity reads the path from the "url" extra.
        Intent intent = new Intent(mContext, ShowPdfActivity.class).putExtra("url", data);
        startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter; this screen does its work directly.
        return null;
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public boolean getIntentData() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search_pdf;
    }

    @Override
    public void findView() {
        // The title-bar action opens the system picker so a file outside the scanned list can be
        // chosen.
        titleBarLeftFinish("pdf搜索", null, "查找", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                try {
                    startActivityForResult(intent, REQUESTPDF);
                } catch (android.content.ActivityNotFoundException ex) {
                }
            }
        });
        mRecyclerView = findViewById(R.id.rv_pdf);

        commit = findViewById(R.id.commit);
        tv_noData = findViewById(R.id.tv_noData);
    }

    @Override
    public void initViewData() {
        // Below API 23 no permission request runs, so there is no scan and the list is never
        // built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        }

        commit.setOnClickListener(this);

        // The commit button stays hidden until initRecyclerView finds at least one PDF.
        commit.setVisibility(View.GONE);
        tv_noData.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns another result code and is ignored.
        if (requestCode == REQUESTPDF && resultCode == RESULT_OK) {
            // The picked uri becomes a local File and then file info, and is committed directly
            // without touching the list selection.
            tempInfo = FileUtils.getFileInfoFromFile(uriToFileApiQ(data.getData()));
            commitData();
        }
    }


    public void getFolderData() {
        getDocumentData();
        // Runs on the scan thread; the message hands control back to the main thread only after
        // pdfData is filled.
        handler.sendEmptyMessage(1);
    }


    public void getDocumentData() {
        String[] projection = {MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DATA};

        Uri uri = MediaStore.Files.getContentUri("external");
        // Keeps only rows whose DATA path ends in ".pdf".
        String selection = "("
                + MediaStore.Images.Media.DATA + " LIKE '%" + ".pdf" + "')";

        Cursor filecursor = getContentResolver().query(uri, projection, selection, null, null);
        String filePath;
        if (filecursor != null) {
            // The DATA column holds a file path, which is wrapped in a File for FileUtils to
            // describe.
            int filenameIdx = filecursor
                    .getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            while (filecursor.moveToNext()) {
                filePath = filecursor.getString(filenameIdx);
                PDFFileInfo pdf = FileUtils.getFileInfoFromFile(new File(filePath));
                pdfData.add(pdf);
            }

            filecursor.close();
        }
    }

    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        if (clickId == R.id.commit) {
            commitData();
        }
    }


    /**
     * 将 uri 转为 File，content 类型的 uri 会先复制到缓存目录
     */

    public File uriToFileApiQ(Uri uri) {
        File file = null;
        if (uri == null) {
            return file;
        }
        // A file uri is used by its path. A content uri has no usable path, so its bytes are
        // copied into the cache directory.
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            //把文件复制到沙盒目录
            ContentResolver contentResolver = getContentResolver();

            long time = System.currentTimeMillis();
            // Math.random() in [0,1) gives a rand of 1000 to 2000. rand + time is a numeric sum,
            // not string joining: rand 1500 and time 5000 give "6500.pdf" for a PDF mime type.
            int rand = (int) Math.round((Math.random() + 1) * 1000);
            String fileName = null;
            String mimeType = contentResolver.getType(uri);
            fileName = rand + time + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);

            InputStream is = null;
            try {
                is = contentResolver.openInputStream(uri);
                file = new File(getCacheDir().getAbsolutePath(), fileName);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    FileUtils.copyFile(is, fos);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Both streams are closed in finally whatever the copy did, each in its own
                    // try, so a failure closing one still lets the other close.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Null for a null uri, a scheme other than file or content, or a stream that could not be
        // opened; after a copy error the returned File still points at the cache file.
        return file;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a queued message 1. One the scan thread sends later is ignored by the handler, so
        // initRecyclerView does not run on a destroyed activity.
        handler.removeMessages(1);
    }
}
