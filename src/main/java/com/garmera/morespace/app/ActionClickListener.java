/*
 * Handles clicks on the add-app screen. One listener class serves several buttons, told apart by
 * an action code fixed at construction. Codes 0, 1 and any other value outside 0 to 2 each run one
 * step on the owning AddAppFragment: going back, clearing the search text, or refreshing the view
 * model's initial state. Code 2 builds a bottom-sheet dialog of sort, filter, architecture and
 * package-type radio buttons and checks the ones that match the view model's current choices. It
 * then wires the import, open and apply buttons to sibling listeners that receive the same
 * fragment and dialog. If the inflated layout lacks any expected view, the dialog is not shown,
 * and the missing view's resource name is reported instead.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import np.NPFog;

/**
 * Both fields are final, so one instance always performs the same action for the same fragment.
 */
public final class ActionClickListener implements View.OnClickListener {

    // 0: back, 1: clear search, 2: filter dialog, otherwise reload
    public final byte
            action;
    /**
     * Supplies the activity, binding, view model, inflater and context used by the branches. The
     * fragment must be attached, because requireActivity and requireContext throw
     * IllegalStateException otherwise.
     */
    public final AddAppFragment
            fragment;

    /**
     * The argument order differs from the field order: the fragment comes first and the action
     * code second.
     */
    public ActionClickListener(AddAppFragment addAppFragment, byte b) {
        this.action = b;
        this.fragment = addAppFragment;
    }

    /**
     * Dispatches on the action code. Every branch returns, so each click runs exactly one action.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                String str = AddAppFragment.SAVED_STATE_KEY;
                // Hands off to the activity's back handling, so whatever that logic does (popping
                // the fragment or finishing the activity) decides the outcome.
                this.fragment.requireActivity().onBackPressed();
                return;
            case 1:
                String str2 = AddAppFragment.SAVED_STATE_KEY;
                // Setting the text through the binding triggers any text watcher attached to the
                // field, so a search update goes through the normal text-change path.
                this.fragment.binding.searchEditText.setText("");
                return;
            // Code 2 works on a local copy of the fragment reference. Every required view must be
            // found before anything is shown.
            case 2:
                String str3 = AddAppFragment.SAVED_STATE_KEY;
                AddAppFragment addAppFragment = this.fragment;
                // The keyboard is hidden first so the sheet does not open underneath it.
                addAppFragment.hideKeyboard();
                Context context = addAppFragment.requireContext();
                // A new dialog is built on each click and nothing is reused from an earlier one,
                // so each opening reflects the view model at that moment.
                BottomSheetDialog baseDialog = new BottomSheetDialog(context);
                // Inflates the filter-sheet layout without a parent (null root, attachToRoot
                // false). The root is later cast to NestedScrollView, so the layout's root must be
                // of that type.
                View inflate = addAppFragment.getLayoutInflater().inflate(NPFog.decode(2143931237), null, false);
                // i tracks the id of the view being looked up. When a lookup returns null, control
                // falls out of the nest with i naming that view, and the report after the nest
                // reads it.
                int i = R.id.applyButton;
                // Each lookup sits inside the previous null check. Views are therefore required in
                // this fixed order, and the first one not found stops the whole build.
                MaterialButton applyButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.applyButton);
                // If applyButton is absent, i already holds R.id.applyButton, and control drops
                // straight to the report.
                if (applyButton != null) {
                    i = R.id.architecture32;
                    MaterialRadioButton arch32Button = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.architecture32);
                    if (arch32Button != null) {
                        i = R.id.architecture64;
                        MaterialRadioButton arch64Button = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.architecture64);
                        if (arch64Button != null) {
                            i = R.id.architectureAll;
                            MaterialRadioButton archAllButton = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.architectureAll);
                            if (archAllButton != null) {
                                i = R.id.architectureGroup;
                                RadioGroup architectureGroup = (RadioGroup) ViewFinder.findChildViewById(inflate, R.id.architectureGroup);
                                if (architectureGroup != null) {
                                    i = R.id.architectureMixed;
                                    MaterialRadioButton archMixedButton = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.architectureMixed);
                                    if (archMixedButton != null) {
                                        i = R.id.architectureNoNative;
                                        MaterialRadioButton archNoNativeButton = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.architectureNoNative);
                                        if (archNoNativeButton != null) {
                                            i = R.id.filterAdded;
                                            MaterialRadioButton filterAddedButton = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.filterAdded);
                                            if (filterAddedButton != null) {
                                                i = R.id.filterAll;
                                                MaterialRadioButton filterAllButton = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.filterAll);
                                                if (filterAllButton != null) {
                                                    i = R.id.filterGroup;
                                                    RadioGroup filterGroup = (RadioGroup) ViewFinder.findChildViewById(inflate, R.id.filterGroup);
                                                    if (filterGroup != null) {
                                                        i = R.id.filterNotAdded;
                                                        MaterialRadioButton filterNotAddedButton = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.filterNotAdded);
                                                        if (filterNotAddedButton != null) {
                                                            i = R.id.filterSystem;
                                                            MaterialRadioButton filterSystemButton = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.filterSystem);
                                                            if (filterSystemButton != null) {
                                                                i = R.id.filterUser;
                                                                MaterialRadioButton filterUserButton = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.filterUser);
                                                                if (filterUserButton != null) {
                                                                    // From here on the id is not stored before the
                                                                    // lookup. Instead, the else branch paired with each
                                                                    // check assigns it, which gives the same result as
                                                                    // the earlier pattern.
                                                                    MaterialButton importApkButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.importApkButton);
                                                                    if (importApkButton != null) {
                                                                        MaterialButton openPapkButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.openPapkButton);
                                                                        if (openPapkButton != null) {
                                                                            MaterialRadioButton packageAllButton = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.packageTypeAll);
                                                                            if (packageAllButton != null) {
                                                                                RadioGroup packageTypeGroup = (RadioGroup) ViewFinder.findChildViewById(inflate, R.id.packageTypeGroup);
                                                                                if (packageTypeGroup != null) {
                                                                                    MaterialRadioButton packageSingleButton = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.packageTypeSingle);
                                                                                    if (packageSingleButton != null) {
                                                                                        MaterialRadioButton packageSplitButton = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.packageTypeSplit);
                                                                                        if (packageSplitButton != null) {
                                                                                            RadioGroup sortGroup = (RadioGroup) ViewFinder.findChildViewById(inflate, R.id.sortGroup);
                                                                                            if (sortGroup != null) {
                                                                                                MaterialRadioButton sortInstalledButton = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.sortInstalled);
                                                                                                if (sortInstalledButton != null) {
                                                                                                    MaterialRadioButton sortNameButton = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.sortName);
                                                                                                    if (sortNameButton != null) {
                                                                                                        MaterialRadioButton sortUpdatedButton = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.sortUpdated);
                                                                                                        if (sortUpdatedButton != null) {
                                                                                                            // Reached only when every required view exists. The
                                                                                                            // inflated root itself is cast, which throws
                                                                                                            // ClassCastException if the layout's root is any
                                                                                                            // other type.
                                                                                                            NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                                                                            // Collects the option buttons that the apply
                                                                                                            // listener receives. sortNameButton,
                                                                                                            // filterUserButton, archAllButton and
                                                                                                            // packageAllButton are not stored here; they are the
                                                                                                            // buttons checked in the final fallback branches
                                                                                                            // below.
                                                                                                            FilterOptionViews filterOptionViews = new FilterOptionViews(0);
                                                                                                            filterOptionViews.arch32Button = arch32Button;
                                                                                                            filterOptionViews.arch64Button = arch64Button;
                                                                                                            filterOptionViews.archMixedButton = archMixedButton;
                                                                                                            filterOptionViews.archNoNativeButton = archNoNativeButton;
                                                                                                            filterOptionViews.filterAddedButton = filterAddedButton;
                                                                                                            filterOptionViews.filterAllButton = filterAllButton;
                                                                                                            filterOptionViews.filterNotAddedButton = filterNotAddedButton;
                                                                                                            filterOptionViews.filterSystemButton = filterSystemButton;
                                                                                                            filterOptionViews.packageSingleButton = packageSingleButton;
                                                                                                            filterOptionViews.packageSplitButton = packageSplitButton;
                                                                                                            filterOptionViews.sortInstalledButton = sortInstalledButton;
                                                                                                            filterOptionViews.sortUpdatedButton = sortUpdatedButton;
                                                                                                            // Makes the scroll root the dialog's content. The
                                                                                                            // buttons that follow are checked on this same view
                                                                                                            // tree.
                                                                                                            baseDialog.setContentView(nestedScrollView);
                                                                                                            // Sets the sort button from the view model by
                                                                                                            // identity. INSTALLED and UPDATED each have their
                                                                                                            // own button; any other value, including null,
                                                                                                            // checks sort by name. For example, with UPDATED the
                                                                                                            // first test fails and the second checks
                                                                                                            // sortUpdatedButton.
                                                                                                            SortOrder sortOrder = addAppFragment.viewModel.sortOrder;
                                                                                                            SortOrder installedOrder = SortOrder.INSTALLED;
                                                                                                            if (sortOrder == installedOrder) {
                                                                                                                sortInstalledButton.setChecked(true);
                                                                                                            } else if (sortOrder == SortOrder.UPDATED) {
                                                                                                                sortUpdatedButton.setChecked(true);
                                                                                                            } else {
                                                                                                                sortNameButton.setChecked(true);
                                                                                                            }
                                                                                                            // Maps the filter mode by ordinal, not by constant:
                                                                                                            // 0 checks all, 2 system, 3 not added, 4 added.
                                                                                                            // Reordering the enum's constants changes which
                                                                                                            // button is checked, and a null filterMode throws
                                                                                                            // NullPointerException here.
                                                                                                            int ordinal = addAppFragment.viewModel.filterMode.ordinal();
                                                                                                            if (ordinal != 0) {
                                                                                                                if (ordinal != 2) {
                                                                                                                    if (ordinal != 3) {
                                                                                                                        if (ordinal != 4) {
                                                                                                                            // Also reached by ordinal 1, which has no test of
                                                                                                                            // its own, so the user button covers ordinal 1 and
                                                                                                                            // any ordinal above 4.
                                                                                                                            filterUserButton.setChecked(true);
                                                                                                                        } else {
                                                                                                                            filterAddedButton.setChecked(true);
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        filterNotAddedButton.setChecked(true);
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    filterSystemButton.setChecked(true);
                                                                                                                }
                                                                                                            } else {
                                                                                                                filterAllButton.setChecked(true);
                                                                                                            }
                                                                                                            // Applies the same ordinal scheme to architecture: 1
                                                                                                            // checks 64-bit, 2 checks 32-bit, 3 mixed, and 4 no
                                                                                                            // native code. For example, ordinal 3 fails the
                                                                                                            // tests for 1 and 2, matches 3, and checks
                                                                                                            // archMixedButton.
                                                                                                            int statusOrdinal = addAppFragment.viewModel.statusFilter.ordinal();
                                                                                                            if (statusOrdinal != 1) {
                                                                                                                if (statusOrdinal != 2) {
                                                                                                                    if (statusOrdinal != 3) {
                                                                                                                        if (statusOrdinal != 4) {
                                                                                                                            // Reached for ordinal 0 and for any ordinal above 4,
                                                                                                                            // both of which check the all-architectures button.
                                                                                                                            archAllButton.setChecked(true);
                                                                                                                        } else {
                                                                                                                            archNoNativeButton.setChecked(true);
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        archMixedButton.setChecked(true);
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    arch32Button.setChecked(true);
                                                                                                                }
                                                                                                            } else {
                                                                                                                arch64Button.setChecked(true);
                                                                                                            }
                                                                                                            // For package type, SINGLE and SPLIT_ONLY each have
                                                                                                            // their own button; any other value, including null,
                                                                                                            // checks all.
                                                                                                            SplitFilter packageType = addAppFragment.viewModel.splitMode;
                                                                                                            SplitFilter singleType = SplitFilter.SINGLE;
                                                                                                            if (packageType == singleType) {
                                                                                                                packageSingleButton.setChecked(true);
                                                                                                            } else if (packageType == SplitFilter.SPLIT_ONLY) {
                                                                                                                packageSplitButton.setChecked(true);
                                                                                                            } else {
                                                                                                                packageAllButton.setChecked(true);
                                                                                                            }
                                                                                                            // Both import buttons are made visible each time the
                                                                                                            // sheet opens, overriding whatever visibility the
                                                                                                            // layout declares.
                                                                                                            importApkButton.setVisibility(View.VISIBLE);
                                                                                                            openPapkButton.setVisibility(View.VISIBLE);
                                                                                                            // Import and open share one listener class, told
                                                                                                            // apart by codes 0 and 1. Each receives the dialog
                                                                                                            // instance as well as the fragment.
                                                                                                            importApkButton.setOnClickListener(new PackageImportClickListener(addAppFragment, baseDialog, (byte) 0));
                                                                                                            openPapkButton.setOnClickListener(new PackageImportClickListener(addAppFragment, baseDialog, (byte) 1));
                                                                                                            // Apply receives the collected buttons and the
                                                                                                            // dialog, with action code 2 for
                                                                                                            // OptionsClickListener.
                                                                                                            applyButton.setOnClickListener(new OptionsClickListener(addAppFragment, filterOptionViews, baseDialog, (byte) 2));
                                                                                                            // Shown only after every button is checked and every
                                                                                                            // listener is set, so the sheet first appears
                                                                                                            // already matching the current state.
                                                                                                            baseDialog.show();
                                                                                                            return;
                                                                                                        }
                                                                                                        // Reached when sortUpdated is absent. The block
                                                                                                        // above returns whenever it exists, so falling out
                                                                                                        // of it means that lookup returned null.
                                                                                                        i = R.id.sortUpdated;
                                                                                                    } else {
                                                                                                        i = R.id.sortName;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.sortInstalled;
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.sortGroup;
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.packageTypeSplit;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.packageTypeSingle;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.packageTypeGroup;
                                                                                }
                                                                            } else {
                                                                                i = R.id.packageTypeAll;
                                                                            }
                                                                        } else {
                                                                            i = R.id.openPapkButton;
                                                                        }
                                                                    } else {
                                                                        // Each of these else branches pairs with the lookup
                                                                        // just above its if. It records that view's id
                                                                        // before control reaches the error report.
                                                                        i = R.id.importApkButton;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Turns the recorded id into its full resource name, in the platform's
                // package:type/entry form, such as a package name followed by :id/sortGroup.
                String resourceName = inflate.getResources().getResourceName(i);
                // Passes a message that ends with that name to Errors.nullPointer. The dialog
                // built above is never shown.
                Errors.nullPointer(StringDecoder.decode(new byte[0], new byte[0]).concat(resourceName));
                return;
            default:
                String str4 = AddAppFragment.SAVED_STATE_KEY;
                // Any other action code, such as 3 or a negative byte, refreshes the view model's
                // initial state.
                this.fragment.viewModel.initialState.refresh();
                return;
        }
    }
}
