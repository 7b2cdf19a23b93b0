/*
 * Centered popup that asks for a work name and returns it through the callback once it passes
 * checks. The save handler rejects empty input with a toast. With skipDuplicateCheck set, any
 * non-empty name is accepted. Otherwise it checks whether a file already exists for that name and
 * refuses duplicates. Close only calls m and never calls back.
 */
package com.velvovan.dubbingking.mvp.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.callback.ResultCallback;
import com.velvovan.dubbingking.app.util.ExistenceChecker;
import com.velvovan.dubbingking.app.util.FileNameUtil;
import com.velvovan.dubbingking.app.util.ToastUtils;

public class WorkNamePopup extends CenterPopupView {

    /**
     * Set only by the second constructor. The first constructor sets isEditMode instead, so the
     * constructors never leave both flags true.
     */
    boolean skipDuplicateCheck = false;
    boolean isEditMode = false;
    ResultCallback<String> listener;

    public WorkNamePopup(@NonNull Context context, ResultCallback<String> listener, boolean isEditMode) {
        super(context);
        this.isEditMode = isEditMode;
        this.listener = listener;
    }

    public WorkNamePopup(@NonNull Context context, boolean skipDuplicateCheck, ResultCallback<String> listener) {
        super(context);
        this.skipDuplicateCheck = skipDuplicateCheck;
        this.listener = listener;
    }

    private void onCloseClick(View view) {
        m();
    }

    private void onSaveClick(EditText workNameEdit, View view) {
        String workName = workNameEdit.getText().toString();
        // isEmpty treats only zero length as empty, so a name made only of spaces, such as " ",
        // passes on to the later checks.
        if (TextUtils.isEmpty(workName)) {
            ToastUtils.showToastCenter(getContext().getString(R.string.input_work_name));
            return;
        } else if (skipDuplicateCheck) {
            // On every accepting path, m runs before the callback.
            m();
            listener.accept(workName);
            return;
        } else {
            // Edit mode checks the path from getSegmentPath with 0, while a new work checks
            // getFilePath. An existing file blocks the save.
            boolean nameExist = isEditMode
                    ? ExistenceChecker.pathExists(FileNameUtil.getSegmentPath(getContext(), workName, 0))
                    : ExistenceChecker.pathExists(FileNameUtil.getFilePath(workName));
            // On a duplicate the popup stays open, so the user can change the name and save again.
            if (nameExist) {
                ToastUtils.showToastCenter(getContext().getString(R.string.name_exist_tip));
                return;
            } else {
                m();
                listener.accept(workName);
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_work_name;
    }

    @Override
    protected void z() {
        super.z();
        ImageView ivClose = findViewById(R.id.iv_close_work_name);
        EditText workNameEdit = findViewById(R.id.et_work_name);
        TextView tvSave = findViewById(R.id.tv_save_screenplay);

        ivClose.setOnClickListener(this::onCloseClick);
        tvSave.setOnClickListener(view -> onSaveClick(workNameEdit, view));
    }
}
