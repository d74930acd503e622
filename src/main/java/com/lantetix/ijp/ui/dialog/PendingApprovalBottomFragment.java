/*
 * Shows a bottom sheet where the user approves or rejects a pending request, with its labels
 * filled from a JSON string passed in the arguments bundle. newInstance stores the JSON,
 * onCreateView binds the views and wires the buttons, and onActivityCreated parses the JSON into
 * dataModel and creates preferenceManager. The two action buttons send an approval request through
 * ServiceManager, with this fragment as the callback target. The server's reply comes back through
 * the ServiceCallBacks methods, which pass the message to the optional CallbackListener and close
 * the sheet on success. The button handlers read dataModel and preferenceManager, which are set
 * only once onActivityCreated has run.
 */
package com.lantetix.ijp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.lantetix.ijp.R;
import com.lantetix.ijp.model.ApproveRequestModel;
import com.lantetix.ijp.model.ApproveRequiredDataModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.prefrences.PreferenceManager;
import com.lantetix.ijp.response.BaseResponse;
import com.lantetix.ijp.utils.JsonHelper;
import com.lantetix.ijp.utils.ToastUtils;

public class PendingApprovalBottomFragment extends BottomSheetDialogFragment implements ServiceCallBacks {
    /**
     * Bundle key under which newInstance stores the JSON text and onActivityCreated reads it back.
     */
    public static final String DATA_MODEL = "data";
    TextView txtPageTitle;
    TextView txtJobTitle, txtEmployeeName;
    EditText edtComment;
    ApproveRequiredDataModel dataModel;
    TextView txtBtnPositive, txtBtnNegative;
    LinearLayout llCancel;
    /**
     * Optional receiver of the server's message; every call is null-checked, so results are simply
     * dropped when no listener was set.
     */
    private CallbackListener listener;
    private PreferenceManager preferenceManager;

    public interface CallbackListener {
        void onSuccess(String data);
        void onFailed(String data);
    }

    /**
     * The string is expected to be JSON for ApproveRequiredDataModel; it is stored as-is and
     * parsed only in onActivityCreated.
     */
    public static PendingApprovalBottomFragment newInstance(String data) {
        Bundle bundle = new Bundle();
        bundle.putString(DATA_MODEL, data);
        PendingApprovalBottomFragment fragment = new PendingApprovalBottomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCallbackListener(CallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_pending_approval_dialog, container, false);
        txtPageTitle = view.findViewById(R.id.txt_page_title);
        txtJobTitle = view.findViewById(R.id.txt_job_title);
        txtEmployeeName = view.findViewById(R.id.txt_employee_name);
        edtComment = view.findViewById(R.id.edt_comment);
        txtBtnPositive = view.findViewById(R.id.txt_btn_positive);
        txtBtnNegative = view.findViewById(R.id.txt_btn_negative);
        llCancel = view.findViewById(R.id.ll_cancel);
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel row only closes the sheet; no request is sent and the listener is not
                // called.
                dismiss();
            }
        });
        txtBtnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "1" is sent for the positive button and "2" for the negative one; both go
                // unchanged into ApproveRequestModel.setStatus.
                callApproveAPI("1");
            }
        });
        txtBtnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApproveAPI("2");
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String data = getArguments().getString(DATA_MODEL);
        if (data != null) {
            // Parsing happens here, after onCreateView has bound the views, so the labels can be
            // filled straight away.
            dataModel = new Gson().fromJson(data, ApproveRequiredDataModel.class);
        }
        preferenceManager = new PreferenceManager(getContext());
        txtJobTitle.setText(dataModel.getJobTitle());
        txtPageTitle.setText(dataModel.getPageTitle());
        txtBtnPositive.setText(dataModel.getPositiveBtnText());
        txtBtnNegative.setText(dataModel.getNegativeBtnText());
        // With no employee name the line is hidden; otherwise it shows the name followed by the id
        // in parentheses, e.g. name "A" and id "7" give "A(7)".
        if (dataModel.getEmployeeName() == null) {
            txtEmployeeName.setVisibility(View.GONE);
        } else {
            txtEmployeeName.setVisibility(View.VISIBLE);
            txtEmployeeName.setText(dataModel.getEmployeeName() + "(" + dataModel.getEmployeeId() + ")");
        }
    }

    @Override
    public void onRequestComplete(Object data, int method) {
        // 11: approval request response
        if (method == 11) {
            BaseResponse response = new JsonHelper().getGson().fromJson(data.toString(), BaseResponse.class);
            if (response.getResponse().isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(response.getResponse().getMessage());
                }
                dismiss();
            } else {
                if (listener != null) {
                    listener.onFailed(response.getResponse().getMessage());
                }
            }
        }
    }

    /**
     * Errors and cancellations only show a toast: the listener is not told and the sheet stays
     * open.
     */
    @Override
    public void onError(String message, int method) {
        ToastUtils.shortToast(message);
    }

    @Override
    public void onRequestCancel(String message, int method) {
        ToastUtils.shortToast(message);
    }

    /**
     * Builds the request from the stored employee id and auth key, the operation and record id
     * from dataModel, and the typed remark, which may be an empty string. This fragment is passed
     * as the callback, so the reply is expected in onRequestComplete.
     */
    private void callApproveAPI(String status) {
        ApproveRequestModel requestModel = new ApproveRequestModel();
        requestModel.setUserID(preferenceManager.getEmployeeId());
        requestModel.setAuthKey(preferenceManager.getAuthKey());
        requestModel.setOP(dataModel.getOpType());
        requestModel.setID(dataModel.getIjpId());
        requestModel.setRemark(edtComment.getText().toString());
        requestModel.setStatus(status);
        new ServiceManager(getContext(), this).approveRequest_l_1_3_4_5_6_7_API(requestModel);
    }
}
