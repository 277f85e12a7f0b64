/*
 * Drives a translation screen. Each edit to the input box calls translate(), which sends the text
 * with the current source and target codes to TranslateService and writes the result into the
 * output view. The two language labels, the exchange button, copy and share do not act at once.
 * Each click stores its view in pendingView and asks the base class for a full-screen ad, and
 * onAdClosed later dispatches on that stored view and then clears it. sourceLang and targetLang
 * are the shared state that every path reads, and all view lookups go through a per-id cache that
 * onDestroyView empties.
 */
package sydavex.com.lafwakweon.fragment;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import sydavex.com.lafwakweon.App;
import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.ad.AdFragment;
import sydavex.com.lafwakweon.entity.LanguageModel;
import sydavex.com.lafwakweon.util.LanguageRepository;
import sydavex.com.lafwakweon.util.ShareHelper;
import sydavex.com.lafwakweon.util.translate.CallbackHelper;
import sydavex.com.lafwakweon.util.translate.TranslateCallback;
import sydavex.com.lafwakweon.util.translate.TranslateService;
import sydavex.com.lafwakweon.view.LanguageDialog;

public final class TransFragment extends AdFragment {

    /**
     * Language code sent as the source. It starts as "auto", and while it holds that value the
     * exchange button does nothing.
     */
    private String sourceLang = "auto";
    /**
     * Target code. Both language dialogs refuse a pick equal to the other side's code, and the
     * exchange only swaps the two, so neither path can make the codes equal.
     */
    private String targetLang = "en";
    /**
     * Maps a view id to the view found under the fragment's root. findViewByIdCached creates it
     * lazily, and onDestroyView empties it so a new view tree is looked up afresh.
     */
    private HashMap viewCache;
    /**
     * The clicked control whose action waits for the ad to close. The click listeners set it, and
     * the runnable posted in onAdClosed reads it and resets it to null. A second click before the
     * ad closes replaces the first.
     */
    private View pendingView;

    /**
     * Must run only once the layout exists. Every lookup goes through findViewByIdCached, which
     * returns null without a root view, so the setOnClickListener calls below would throw a
     * NullPointerException.
     */
    private final void initListeners() {
        ((QMUIAlphaTextView) findViewByIdCached(R.id.qtv_language1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Only remembers which control was pressed; the language dialog opens from
                // onAdClosed after the ad is dismissed.
                pendingView = it;
                onActionClicked(TransFragment.this);
            }
        });
        ((QMUIAlphaTextView) findViewByIdCached(R.id.qtv_language2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                pendingView = it;
                onActionClicked(TransFragment.this);
            }
        });
        ((QMUIAlphaImageButton) findViewByIdCached(R.id.qib_exchange)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // While the source is still "auto" the press is ignored, so a swap can never put
                // "auto" into targetLang.
                if (!Intrinsics.areEqual(sourceLang, "auto")) {
                    pendingView = it;
                    onActionClicked(TransFragment.this);
                }
            }
        });
        EditText e_translate = (EditText) findViewByIdCached(R.id.et_translate);
        // Every edit re-runs translate with the whole current text, so each keystroke starts a new
        // request; nothing here delays or merges them.
        e_translate.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onTextEdited(TransFragment.this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        ((QMUIAlphaImageButton) findViewByIdCached(R.id.qib_copy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                pendingView = it;
                onActionClicked(TransFragment.this);
            }
        });
        ((QMUIAlphaImageButton) findViewByIdCached(R.id.qib_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                pendingView = it;
                onActionClicked(TransFragment.this);
            }
        });
    }

    /**
     * Reads the input box and either clears the output or requests a translation with the language
     * codes current at call time. It is called on each edit, after an accepted language pick and
     * after an exchange.
     */
    private final void translate() {
        EditText et_translate = (EditText) findViewByIdCached(R.id.et_translate);
        String text = et_translate.getText().toString();
        boolean isEmpty = text.length() == 0;
        // Empty input clears the output without calling the service, so deleting the last
        // character also blanks the previous translation.
        if (isEmpty) {
            TextView tv_translate = (TextView) findViewByIdCached(R.id.tv_translate);
            tv_translate.setText("");
        } else {
            TranslateService.translate(this,
                    text, this.sourceLang, this.targetLang,
                    new TranslateCallback() {
                        @Override
                        public void onFailure(String message) {
                            // Here this is the anonymous TranslateCallback, not the fragment, so
                            // CallbackHelper receives the callback object together with the
                            // message.
                            CallbackHelper.onFailure(this, message);
                        }

                        @Override
                        public final void onSuccess(String result) {
                            // The output view is looked up through the cache when the result
                            // arrives, not when the request was made.
                            TextView tv_translate = (TextView) findViewByIdCached(R.id.tv_translate);
                            tv_translate.setText(result);
                        }
                    });
        }
    }

    /**
     * Every deferred control comes through here. It only requests the base class's full-screen ad,
     * and the chosen action runs later from onAdClosed.
     */
    public static final void onActionClicked(TransFragment fragment) {
        fragment.showFullScreenAd();
    }

    /**
     * Shared re-translation entry point for the text watcher, both language dialogs and the
     * exchange branch.
     */
    public static final void onTextEdited(TransFragment fragment) {
        fragment.translate();
    }

    @Override
    protected int getLayoutId() {
        return 2131492955;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = (QMUITopBarLayout) findViewByIdCached(R.id.topbar);
        topbar.setTitle("翻译神器");
        // Listeners are attached before the banner is requested. Both steps depend on
        // findViewByIdCached finding the inflated views.
        this.initListeners();
        FrameLayout adContainer = (FrameLayout) findViewByIdCached(R.id.fl_ad);
        this.showBannerAd(adContainer);
    }

    @Override
    protected void onAdClosed() {
        QMUIAlphaTextView qtv_language1 = (QMUIAlphaTextView) this.findViewByIdCached(R.id.qtv_language1);
        // The action is posted to the label's message queue rather than run inline, so it runs on
        // the UI thread after the current callback returns.
        qtv_language1.post(new Runnable() {
            @Override
            public final void run() {
                LanguageDialog languageDialog;
                DialogInterface.OnClickListener listener;
                // When no deferred control was pressed, pendingView is null, and the code goes
                // straight to the reset at the end.
                if (pendingView != null) {
                    View view = pendingView;
                    // The stored view is compared with each control as fetched from the cache. The
                    // cache returns the same instance the click listener received, so the matching
                    // branch is found.
                    if (Intrinsics.areEqual(view, TransFragment.this.findViewByIdCached(R.id.qtv_language1))) {
                        languageDialog = new LanguageDialog(TransFragment.this.getContext());
                        listener = new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // which is the row index in the same source list passed to
                                // setLanguages below, so both calls must see the list in the same
                                // order.
                                LanguageModel languageModel = LanguageRepository.getSourceLanguages().get(which);
                                // A pick equal to the current target shows a toast and leaves the
                                // dialog open; otherwise the dialog closes, sourceLang and the
                                // label change, and the text is translated again. For example,
                                // with target "en", an entry whose code is "en" is refused.
                                if (Intrinsics.areEqual(targetLang, languageModel.getCode())) {
                                    Toast.makeText(mContext, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
                                } else {
                                    dialog.dismiss();
                                    sourceLang = languageModel.getCode();
                                    QMUIAlphaTextView qtv_language1 = (QMUIAlphaTextView) TransFragment.this.findViewByIdCached(R.id.qtv_language1);
                                    qtv_language1.setText(languageModel.getTitle());
                                    TransFragment.onTextEdited(TransFragment.this);
                                }
                            }
                        };
                        languageDialog.setLanguages(LanguageRepository.getSourceLanguages(), listener);
                        languageDialog.show();
                    } else if (Intrinsics.areEqual(view, TransFragment.this.findViewByIdCached(R.id.qtv_language2))) {
                        languageDialog = new LanguageDialog(TransFragment.this.getContext());
                        listener = new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // Works like the source dialog but against the target list. A pick
                                // equal to sourceLang is refused, and an accepted pick updates
                                // both qtv_language2 and tv_language2 before re-translating.
                                LanguageModel languageModel = LanguageRepository.getTargetLanguages().get(which);
                                if (Intrinsics.areEqual(sourceLang, languageModel.getCode())) {
                                    Toast.makeText(mContext, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
                                } else {
                                    dialog.dismiss();
                                    targetLang = languageModel.getCode();
                                    QMUIAlphaTextView qtv_language2 = (QMUIAlphaTextView) TransFragment.this.findViewByIdCached(R.id.qtv_language2);
                                    qtv_language2.setText(languageModel.getTitle());
                                    TextView tv_language2 = (TextView) TransFragment.this.findViewByIdCached(R.id.tv_language2);
                                    tv_language2.setText(languageModel.getTitle());
                                    TransFragment.onTextEdited(TransFragment.this);
                                }
                            }
                        };
                        languageDialog.setLanguages(LanguageRepository.getTargetLanguages(), listener);
                        languageDialog.show();
                    } else if (Intrinsics.areEqual(view, TransFragment.this.findViewByIdCached(R.id.qib_copy))) {
                        // Reads the displayed translation. The clipboard is written only when that
                        // text is non-empty, while the toast below is shown in either case.
                        TextView tv_translate = (TextView) TransFragment.this.findViewByIdCached(R.id.tv_translate);
                        String text = tv_translate.getText().toString();
                        boolean notEmpty = text.length() > 0;
                        if (notEmpty) {
                            App.getPrimaryInstance().copyToClipboard(text);
                        }

                        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                    } else if (Intrinsics.areEqual(view, TransFragment.this.findViewByIdCached(R.id.qib_share))) {
                        // Passes the displayed translation to ShareHelper and does nothing when
                        // the output is empty.
                        TextView tv_translate = (TextView) TransFragment.this.findViewByIdCached(R.id.tv_translate);
                        String text = tv_translate.getText().toString();
                        boolean notEmpty = text.length() > 0;
                        if (notEmpty) ShareHelper.shareText(TransFragment.this.getContext(), text);
                    } else if (Intrinsics.areEqual(view, TransFragment.this.findViewByIdCached(R.id.qib_exchange))) {
                        // Swaps both the codes and the labels. first saves the old source code and
                        // second the old source label before qtv_language1 is overwritten. For
                        // example, source "zh" labelled A and target "en" labelled B become source
                        // "en" labelled B and target "zh" labelled A, and tv_language2 then shows
                        // A.
                        String first = sourceLang;
                        QMUIAlphaTextView qtv_language1 = (QMUIAlphaTextView) TransFragment.this.findViewByIdCached(R.id.qtv_language1);
                        String second = qtv_language1.getText().toString();
                        QMUIAlphaTextView labelView = (QMUIAlphaTextView) TransFragment.this.findViewByIdCached(R.id.qtv_language1);
                        QMUIAlphaTextView otherView = (QMUIAlphaTextView) TransFragment.this.findViewByIdCached(R.id.qtv_language2);
                        labelView.setText(otherView.getText());
                        labelView = (QMUIAlphaTextView) TransFragment.this.findViewByIdCached(R.id.qtv_language2);
                        labelView.setText(second);
                        TextView tv_language2 = (TextView) TransFragment.this.findViewByIdCached(R.id.tv_language2);
                        tv_language2.setText(second);
                        // The codes are swapped only after the labels, using the saved first, and
                        // then the text is translated in the new direction.
                        sourceLang = targetLang;
                        targetLang = first;
                        TransFragment.onTextEdited(TransFragment.this);
                    }
                }

                // Cleared after every run, whichever branch was taken, so a later ad close with no
                // new click does nothing.
                TransFragment.this.pendingView = null;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views cached from the destroyed tree would be stale, so the map is emptied here and the
        // next lookup searches the new root.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns the cached view for id, or looks it up under getView() and caches it. With no root
     * view it returns null and caches nothing. A null found by findViewById is stored, but because
     * it reads back as null it is looked up again on the next call.
     */
    public View findViewByIdCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
