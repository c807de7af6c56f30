/*
 * Checks the payment screen reached from the rupee tab after login. Picking a plan fills in its
 * amount, and paying a whole amount ends in the payment error toast. An empty or fractional amount
 * is stopped before any toast. Each test makes its own AppHost and stops it in a finally block, so
 * the host is stopped even when an assertion fails.
 */
package com.renralia.renraliaApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    @Test
    public void payingAnAmountEndsInThePaymentErrorToastWhenUnpaid() throws Exception {
        AppHost host = new AppHost();
        try {
            Activity main = host.login("9876500027");
            main.findViewById(R.id.mob_rupee).performClick();
            host.idle();
            // The plans come from the server; a tap puts the plan's amount in the field.
            RecyclerView plans = main.findViewById(R.id.plan_list_view);
            // Waits until all four plan rows are laid out before tapping one.
            host.waitFor(() -> plans.getChildCount() == 4);
            plans.getChildAt(1).findViewById(R.id.main_layout).performClick();
            TextInputLayout amount = main.findViewById(R.id.amount_layout);
            // The plan in row 1 fills in 101.
            assertEquals("101", amount.getEditText().getText().toString());
            // A typed amount replaces the plan's amount before paying.
            amount.getEditText().setText("250");
            main.findViewById(R.id.payButton).performClick();
            host.idle();
            // Only the start of the toast text is fixed, so more text may follow it.
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Payment error please try again"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void payWithoutAWholeAmountOpensNoCheckout() throws Exception {
        AppHost host = new AppHost();
        try {
            Activity main = host.login("9876500127");
            main.findViewById(R.id.mob_rupee).performClick();
            host.idle();
            TextInputLayout amount = main.findViewById(R.id.amount_layout);
            // Counts the toasts shown so far, so the last check can tell that no new toast
            // appeared.
            int toasts = ShadowToast.shownToastCount();
            main.findViewById(R.id.payButton).performClick();
            host.idle();
            // An empty field sets its error on the layout.
            assertEquals("Please enter amount", String.valueOf(amount.getError()));
            amount.getEditText().setText("12.5");
            main.findViewById(R.id.payButton).performClick();
            host.idle();
            // A non-whole amount such as 12.5 shows no toast, so the path that ends in the error
            // toast is never reached.
            assertEquals(toasts, ShadowToast.shownToastCount());
        } finally {
            host.stop();
        }
    }
}
