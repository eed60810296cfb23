/*
 * Shows a contact screen with a toolbar and three tappable rows for WhatsApp, Telegram and email.
 * onCreateView inflates the layout and builds a ComponentRowHolder only when all four required
 * child views are found. onViewCreated reads that holder, so it depends on inflation having
 * succeeded. bindContactRow gives every row the same sizing, texts, external-link icon and click
 * wrapper. openLink starts an activity for a URI and shows a toast if that throws.
 */
package com.garmera.morespace.app;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import np.NPFog;

public final class ContactFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that span.
     * onViewCreated dereferences it without a check.
     */
    public ComponentRowHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        View view = inflater.inflate(NPFog.decode(2143931136), container, false);
        // The lookups are nested, so the first missing view ends the chain with i still holding
        // its id.
        int i = R.id.email_row;
        View emailRowView = ViewFinder.findChildViewById(view, i);
        if (emailRowView != null) {
            LanguageRowBinding emailRow = LanguageRowBinding.bind( emailRowView );
            i = R.id.telegram_row;
            View telegramRowView = ViewFinder.findChildViewById(view, i);
            if (telegramRowView != null) {
                LanguageRowBinding telegramRow = LanguageRowBinding.bind( telegramRowView );
                i = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view, i);
                if (toolbar != null) {
                    i = R.id.whatsapp_row;
                    View whatsappRowView = ViewFinder.findChildViewById(view, i);
                    if (whatsappRowView != null) {
                        // The holder's second, third, fourth and fifth slots are the email row,
                        // the Telegram row, the toolbar and the WhatsApp row, in that order.
                        // onViewCreated reads them back by those slot names.
                        this.binding = new ComponentRowHolder( (CoordinatorLayout) view, emailRow, telegramRow, toolbar, LanguageRowBinding.bind( whatsappRowView ), (byte) 14 );
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        return coordinatorLayout;
                    }
                }
            }
        }
        // i holds the id of the first child view that was not found
        String resourceName = view.getResources().getResourceName(i);
        // A missing view is logged together with its resource name, and null is returned, so the
        // fragment ends up with no view.
        AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}).concat( resourceName ));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the holder here keeps the fragment from holding on to views after they are
        // destroyed. Any later use of binding before the next onCreateView would throw.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ComponentRowHolder activityContactBinding = this.binding;
        MaterialToolbar toolbar = (MaterialToolbar) activityContactBinding.fourth;
        toolbar.setTitle( R.string.action_contact_us );
        toolbar.setNavigationOnClickListener( new ClickListener( this, (byte) 3 ) );
        toolbar.setTitleTextColor(toolbar.getResources().getColor(R.color.title_color, null));
        LanguageRowBinding bRowWhatsapp = (LanguageRowBinding) this.binding.fifth;

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String whatsappTitle = getString( R.string.contact_whatsapp );
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String whatsappSummary = getString( R.string.settings_whatsapp_summary );
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The three rows differ only in icon, strings and the byte passed to ContactRowAction: 0
        // for WhatsApp, 1 for Telegram and 2 for email.
        bindContactRow( bRowWhatsapp, R.drawable.ic_contact_whatsapp, whatsappTitle, whatsappSummary, new ContactRowAction( this, (byte) 0 ) );
        LanguageRowBinding bRowTelegram = (LanguageRowBinding) this.binding.third;

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String telegramTitle = getString( R.string.contact_telegram );
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String telegramSummary = getString( R.string.settings_telegram_summary );
        StringDecoder.decode(new byte[]{}, new byte[]{});
        bindContactRow( bRowTelegram, R.drawable.ic_contact_telegram, telegramTitle, telegramSummary, new ContactRowAction( this, (byte) 1 ) );
        LanguageRowBinding bRowEmail = (LanguageRowBinding) this.binding.second;

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String emailTitle = getString( R.string.settings_email );
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String emailSummary = getString( R.string.settings_email_summary );
        StringDecoder.decode(new byte[]{}, new byte[]{});
        bindContactRow( bRowEmail, R.drawable.ic_settings_mail, emailTitle, emailSummary, new ContactRowAction( this, (byte) 2 ) );
    }

    /**
     * Sizes are in dp and converted with dpToPx. The icon background is 48 dp square, and the icon
     * is 28 dp square, inset 10 dp from the start. Both are centred vertically at the start edge,
     * and the text container gets an 18 dp start margin. The badge is always hidden, and the row's
     * click is wrapped in a ClickAction around onClick.
     */
    public final void bindContactRow(LanguageRowBinding binding,  int drawable,
                                String title, String summary, Function0 onClick) {
        ImageView imageView = (ImageView) binding.iconView;
        imageView.setImageResource(drawable);
        View bgIcon = (View) binding.iconFrame;
        FrameLayout.LayoutParams bgIconParams = new FrameLayout.LayoutParams( dpToPx(48), dpToPx(48));
        bgIconParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        bgIcon.setLayoutParams(bgIconParams);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams( dpToPx(28), dpToPx(28));
        iconParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        iconParams.setMarginStart(dpToPx(10));
        imageView.setLayoutParams(iconParams);
        // The text container's existing params are cast to LinearLayout.LayoutParams, which only
        // works if its parent is a LinearLayout.
        ViewGroup.LayoutParams textParams = ((LinearLayout) binding.textContainer).getLayoutParams();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ((LinearLayout.LayoutParams) textParams).setMarginStart(dpToPx(18));
        ((ImageView) binding.trailingIcon).setImageResource(R.drawable.ic_settings_external);
        // only the mail icon gets a tint
        imageView.setImageTintList(drawable == R.drawable.ic_settings_mail
                ? ColorStateList.valueOf(getResources().getColor(NPFog.decode(2143799409), null)) : null);
        ((TextView) binding.titleView).setText(title);
        ((TextView) binding.summaryView).setText(summary);
        ((TextView) binding.badge).setVisibility(View.GONE);
        ((LinearLayout) binding.root).setOnClickListener( new ClickAction(onClick, (byte) 0) );
    }


    /**
     * Multiplies by the display density and truncates toward zero. For example, 48 dp at density
     * 2.75 gives 132 px, and 10 dp at density 2.625 gives 26 px rather than 26.25.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Any Throwable from building or starting the intent is caught and wrapped in a ResultFailure.
     * An example is the ActivityNotFoundException thrown when no app handles it. A non-null
     * exception then shows the link-unavailable toast instead of crashing the fragment.
     */
    public final void openLink(String url) {
        Object obj;
        Throwable th;
        try {
            startActivity( new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url) ) );
            // The success path runs Unit through the same exceptionOrNull call as the failure
            // path, so the single test below decides whether the toast appears.
            obj = Unit.INSTANCE;
            th = ResultUtil.exceptionOrNull(obj);
        } catch (Throwable th2) {
            obj = new ResultFailure( th2 );
            th = ResultUtil.exceptionOrNull(obj);
        }
        if (th != null) {
            AppContext.showToast( getString( R.string.settings_link_unavailable ) );
        }
    }
}
