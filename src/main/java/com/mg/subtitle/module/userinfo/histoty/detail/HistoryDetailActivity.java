/*
 * Shows one history category: it reads the flag and category from the intent, shows the category
 * name and formatted time, and hosts a HistoryDetailFragment that loads its results. The export
 * button writes those results to a text file in public storage. On older platform levels it asks
 * for write permission first. It then shows a dialog with the saved path and a button to copy it.
 */
package com.mg.subtitle.module.userinfo.histoty.detail;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.common.base.Charsets;
import com.gyf.immersionbar.ImmersionBar;
import com.app.base.AppUtils;
import com.app.base.EventTracker;
import com.app.base.Logger;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.subtitle.base.ProgressBaseActivity;
import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.utils.FileUtils;
import com.mg.translation.utils.Constants;
import com.mg.yurao.R;
import com.mg.yurao.databinding.HistoryDetailActivityBinding;

import java.io.File;
import java.net.URLEncoder;

public class HistoryDetailActivity extends ProgressBaseActivity<HistoryDetailActivityBinding> {
    private static String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private TranslateClassifyVO classifyVO;
    private static final int REQUEST_CODE = 1;
    /**
     * Registered as a field initializer so it exists before the activity starts, as the activity
     * result API requires; the answer goes to onPermissionResult.
     */
    private final ActivityResultLauncher<String> permissionLauncher=registerForActivityResult(new ActivityResultContracts.RequestPermission(),this::onPermissionResult);
    private HistoryDetailFragment detailFragment;
    public CommonDialog saveDialog;

    private void onPermissionResult(Boolean granted) {
        if (granted) {
            // 权限被授予，执行相关操作
            saveHistory();
        } else {
            // 权限被拒绝，可以显示提示或采取其他操作
            showToast(getString(R.string.request_permission_error));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.history_detail_activity;
    }

    @Override
    protected void setupImmersionBar() {
        ImmersionBar.with(this).statusBarColor(com.mg.base.R.color.white).statusBarDarkFont(true,0.2f).init();
    }

    private void onBackClick(View v){
        finish();
    }

    private void onExportClick(View v){
        // From API level R (30) up no permission is requested and the export runs at once; below
        // that it is requested only when not yet granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }else{
            saveHistory();
        }
    }
    /**
     * Picks a folder, chooses a free file name and creates the file, then hands it to
     * FileUtils.exportToFile; loading stays shown until the export answers or both file attempts
     * fail.
     */
    public void saveHistory(){
        showLoading();
        // Prefers the public Documents folder and uses Downloads when Documents does not exist.
        File dir =new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath());
        if(!dir.exists()){
            dir =new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        }
        File appDir =new File(dir.getAbsolutePath()+ "/"+getString(com.mg.base.R.string.app_name));
        // If the app-named subfolder is missing and cannot be created, the file goes straight into
        // the chosen public folder and an event is tracked.
        if(!appDir.exists() && !appDir.mkdirs()){
            appDir =new File(dir.getAbsolutePath());
            EventTracker.trackEvent(getApplicationContext(),getString(com.mg.base.R.string.app_name));
        }

        File file= null;
        String fileStr= FileUtils.sanitizeFileName(classifyVO.getName());
        try {
            file =new File(appDir,fileStr+".txt");
            Logger.error("file:"+file.getAbsolutePath());
            // When the name is taken, suffixes _1 to _99 are tried in order, e.g. with notes.txt
            // present, notes_1.txt is created if free, else notes_2.txt and so on.
            if(file.exists()){
                for (int i = 1; i <100; i++) {
                    file =new File(appDir,fileStr+"_"+i+".txt");
                    if(!file.exists()){
                        file.createNewFile();
                        break;
                    }
                }
            }else{
                file.createNewFile();
            }
        }catch (Exception e){
            e.printStackTrace();
            // Fallback after any failure: the raw name plus ".txt" is URL-encoded (e.g. "My notes"
            // -> "My+notes.txt") and placed in dir, not appDir.
            try {
                String filename=URLEncoder.encode(classifyVO.getName()+".txt", Charsets.UTF_8.name());
                file =new File(dir,filename);
                if(!file.exists()){
                    file.createNewFile();
                }
            }catch (Exception e1){
                e1.printStackTrace();
                dismissLoading();
                EventTracker.trackEvent(getApplicationContext(),"filename:"+getString(com.mg.base.R.string.app_name));
                return;
            }

        }
        // Exports the results the fragment currently holds; an empty or null string from FileUtils
        // counts as failure, and any other string is shown as the saved location.
        FileUtils.exportToFile(getApplicationContext(),file,detailFragment.getResults()).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
                boolean isSuccess=!TextUtils.isEmpty(s);
                showSaveResult(isSuccess,s);
            }
        });
    }
    public void showSaveResult(boolean isSuccess,String fileStr) {
        // One result dialog at a time; on success the confirm button copies the returned path to
        // the clipboard, on failure only the failure text is set.
        if(saveDialog!=null){
            saveDialog.dismiss();
        }
        saveDialog=new CommonDialog(this, R.style.dialog);
        saveDialog.show();
        StringBuilder str=new StringBuilder();
        if(isSuccess){
            str.append(getString(R.string.history_save_successfull_str)).append(":").append(fileStr);
            saveDialog.setTipText(str.toString());
            saveDialog.setConfirmText(getString(R.string.history_copy_str));
            saveDialog.setListener(new CommonDialog.CommonDialogListener() {
                @Override
                public void onConfirm() {
                    AppUtils.copyToClipboard(getApplicationContext(),fileStr);
                    showToast(getString(R.string.translate_copy_str));
                }

                @Override
                public void onCancel() {

                }
            });
        }else{
            str.append(getString(R.string.history_save_fail_str));
            saveDialog.setTipText(str.toString());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backBtn.setOnClickListener(this::onBackClick);
        // A missing flag falls back to the default history flag, but a missing category closes the
        // activity before any view is filled.
        int flag=getIntent().getIntExtra("flag", Constants.DEFAULT_HISTORY_FLAG);
        classifyVO=(TranslateClassifyVO)getIntent().getSerializableExtra("classVO");
        if(classifyVO==null){
            finish();
            return;
        }
        detailFragment=HistoryDetailFragment.newInstance(flag,classifyVO.get_id());
        binding.titleTextview.setText(classifyVO.getName());
        binding.timeTextview.setText(AppUtils.formatDateHeader(classifyVO.getCurTime()));
        // Only on first creation; afterwards the fragment manager restores its own fragment, and
        // the export reads the results from that one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings, detailFragment)
                    .commit();
        } else {
            detailFragment = (HistoryDetailFragment) getSupportFragmentManager().findFragmentById(R.id.settings);
        }
        binding.exportBtn.setOnClickListener(this::onExportClick);
    }
}
