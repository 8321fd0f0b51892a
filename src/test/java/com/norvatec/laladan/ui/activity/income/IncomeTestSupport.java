/*
 * Helpers shared by the income tests. paidOrder gives a user 298 of earnings by placing a 2980
 * order through ApiClient and marking it paid in StubServer. row lays a RecyclerView out so a
 * row's view holder exists and its text can be read.
 */
package com.norvatec.laladan.ui.activity.income;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;

import com.norvatec.laladan.model.bean.UserBean;

import server.StubServer;
import testsupport.TestSupport;

/** Shared by the income tests: earnings made through the stand-in, and list rows laid out. */
public final class IncomeTestSupport {

    /**
     * Static helpers only, so the class has no instances.
     */
    private IncomeTestSupport() {
    }

    /** Orders product P001 (2980 at the new user's 10 %) and marks it paid in the stand-in: 298 of earnings. */
    public static void paidOrder(UserBean user) {
        ApiClient api = new ApiClient();
        TestSupport.await(api.placeOrder("P001", user.getId(), 1, 2980, "李四", "13800000000", "", "", false));
        // The code of the new order is read from the first entry of the user's order list. For a
        // freshly created user it is the only order.
        String code = TestSupport.await(api.getOrderList(user.getId(), 2, -1, 1, 1)).getPageInfo().getList().get(0).getOrderCode();
        StubServer.pay(code);
    }

    /** The item view of a list row, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        // Measuring and laying out at 1080x1920 creates the child views, and idling the main
        // looper runs pending posts. findViewHolderForAdapterPosition returns a holder only for a
        // laid-out position; for any other position it returns null and the call throws.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
