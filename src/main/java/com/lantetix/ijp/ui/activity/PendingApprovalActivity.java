/*
 * Opens the approval list that matches the operation code passed in by the caller, such as
 * PendingApprovalCountActivity when an inbox row is tapped. onCreate reads the OpType extra and
 * places one fragment into frame_layout. The code itself is handed on to the fragment, so codes
 * that share a fragment class can still be told apart there. A code with no matching branch leaves
 * the frame empty.
 */
package com.lantetix.ijp.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.lantetix.ijp.R;
import com.lantetix.ijp.ui.fragment.approval.PendingIjpApprovalFragment;
import com.lantetix.ijp.ui.fragment.approval.PendingInterviewLevelOneFragment;
import com.lantetix.ijp.ui.fragment.approval.PendingReceivingCEOFragment;
import com.lantetix.ijp.ui.fragment.approval.PendingRelievingHrFragment;
import com.lantetix.ijp.ui.fragment.approval.PendingValidadtionFragment;

public class PendingApprovalActivity extends BaseActivity {
    /**
     * Intent extra key for the operation code; callers must set it, because onCreate reads the
     * value and compares it straight away.
     */
    public static final String FIELD_OP_TYPE = "OpType";

    String opType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pending_approval_activity);
        setUpActionBarWithUpButton();
        setActionBarTitle("My Inbox");

        // Matching below ignores case, so "op1" and "OP1" pick the same branch. OP4, OP5 and OP6
        // all use PendingReceivingCEOFragment, and OP9 and OP10 both use
        // PendingInterviewLevelOneFragment. Any other value, for example OP2 or OP8, adds no
        // fragment.
        opType = getIntent().getStringExtra(FIELD_OP_TYPE);
        if (opType.equalsIgnoreCase("OP1")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace, unlike add, first removes whatever fragment already sits in frame_layout.
            // The tag equals the class name so the fragment can be found later with
            // findFragmentByTag.
            transaction.replace(R.id.frame_layout, PendingIjpApprovalFragment.newInstance(opType), "PendingIjpApprovalFragment");
            transaction.commit();
        } else if (opType.equalsIgnoreCase("OP3")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_layout, PendingRelievingHrFragment.newInstance(opType), "PendingRelievingHrFragment");
            transaction.commit();
        }else if (opType.equalsIgnoreCase("OP4")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_layout, PendingReceivingCEOFragment.newInstance(opType), "PendingReceivingCEOFragment");
            transaction.commit();
        }else if (opType.equalsIgnoreCase("OP5")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_layout, PendingReceivingCEOFragment.newInstance(opType), "PendingReceivingCEOFragment");
            transaction.commit();
        }else if (opType.equalsIgnoreCase("OP6")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_layout, PendingReceivingCEOFragment.newInstance(opType), "PendingReceivingCEOFragment");
            transaction.commit();
        }else if (opType.equalsIgnoreCase("OP7")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_layout, PendingValidadtionFragment.newInstance(opType), "PendingValidadtionFragment");
            transaction.commit();
        }else if (opType.equalsIgnoreCase("OP9")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_layout, PendingInterviewLevelOneFragment.newInstance(opType), "PendingInterviewLevelOneFragment");
            transaction.commit();
        }else if (opType.equalsIgnoreCase("OP10")) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_layout, PendingInterviewLevelOneFragment.newInstance(opType), "PendingInterviewLevelOneFragment");
            transaction.commit();
        }
    }
}
