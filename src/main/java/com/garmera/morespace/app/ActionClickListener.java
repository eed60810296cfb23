package com.garmera.morespace.app;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import np.NPFog;

public final class ActionClickListener implements View.OnClickListener {

    // 0: back, 1: clear search, 2: filter dialog, otherwise reload
    public final byte
            action;
    public final AddAppFragment
            fragment;

    public ActionClickListener(AddAppFragment addAppFragment, byte b) {
        this.action = b;
        this.fragment = addAppFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                String str = AddAppFragment.SAVED_STATE_KEY;
                this.fragment.requireActivity().onBackPressed();
                return;
            case 1:
                String str2 = AddAppFragment.SAVED_STATE_KEY;
                this.fragment.binding.searchEditText.setText("");
                return;
            case 2:
                String str3 = AddAppFragment.SAVED_STATE_KEY;
                AddAppFragment addAppFragment = this.fragment;
                addAppFragment.hideKeyboard();
                Context context = addAppFragment.requireContext();
                BottomSheetDialog baseDialog = new BottomSheetDialog(context);
                View inflate = addAppFragment.getLayoutInflater().inflate(NPFog.decode(2143931237), null, false);
                int i = R.id.applyButton;
                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.applyButton);
                if (materialButton != null) {
                    i = R.id.architecture32;
                    MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.architecture32);
                    if (materialRadioButton != null) {
                        i = R.id.architecture64;
                        MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.architecture64);
                        if (materialRadioButton2 != null) {
                            i = R.id.architectureAll;
                            MaterialRadioButton materialRadioButton3 = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.architectureAll);
                            if (materialRadioButton3 != null) {
                                i = R.id.architectureGroup;
                                RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(inflate, R.id.architectureGroup);
                                if (radioGroup != null) {
                                    i = R.id.architectureMixed;
                                    MaterialRadioButton materialRadioButton4 = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.architectureMixed);
                                    if (materialRadioButton4 != null) {
                                        i = R.id.architectureNoNative;
                                        MaterialRadioButton materialRadioButton5 = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.architectureNoNative);
                                        if (materialRadioButton5 != null) {
                                            i = R.id.filterAdded;
                                            MaterialRadioButton materialRadioButton6 = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.filterAdded);
                                            if (materialRadioButton6 != null) {
                                                i = R.id.filterAll;
                                                MaterialRadioButton materialRadioButton7 = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.filterAll);
                                                if (materialRadioButton7 != null) {
                                                    i = R.id.filterGroup;
                                                    RadioGroup radioGroup2 = (RadioGroup) ViewFinder.findChildViewById(inflate, R.id.filterGroup);
                                                    if (radioGroup2 != null) {
                                                        i = R.id.filterNotAdded;
                                                        MaterialRadioButton materialRadioButton8 = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.filterNotAdded);
                                                        if (materialRadioButton8 != null) {
                                                            i = R.id.filterSystem;
                                                            MaterialRadioButton materialRadioButton9 = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.filterSystem);
                                                            if (materialRadioButton9 != null) {
                                                                i = R.id.filterUser;
                                                                MaterialRadioButton materialRadioButton10 = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.filterUser);
                                                                if (materialRadioButton10 != null) {
                                                                    MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.importApkButton);
                                                                    if (materialButton2 != null) {
                                                                        MaterialButton materialButton3 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.openPapkButton);
                                                                        if (materialButton3 != null) {
                                                                            MaterialRadioButton materialRadioButton11 = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.packageTypeAll);
                                                                            if (materialRadioButton11 != null) {
                                                                                RadioGroup radioGroup3 = (RadioGroup) ViewFinder.findChildViewById(inflate, R.id.packageTypeGroup);
                                                                                if (radioGroup3 != null) {
                                                                                    MaterialRadioButton materialRadioButton12 = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.packageTypeSingle);
                                                                                    if (materialRadioButton12 != null) {
                                                                                        MaterialRadioButton materialRadioButton13 = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.packageTypeSplit);
                                                                                        if (materialRadioButton13 != null) {
                                                                                            RadioGroup radioGroup4 = (RadioGroup) ViewFinder.findChildViewById(inflate, R.id.sortGroup);
                                                                                            if (radioGroup4 != null) {
                                                                                                MaterialRadioButton materialRadioButton14 = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.sortInstalled);
                                                                                                if (materialRadioButton14 != null) {
                                                                                                    MaterialRadioButton materialRadioButton15 = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.sortName);
                                                                                                    if (materialRadioButton15 != null) {
                                                                                                        MaterialRadioButton materialRadioButton16 = (MaterialRadioButton) ViewFinder.findChildViewById(inflate, R.id.sortUpdated);
                                                                                                        if (materialRadioButton16 != null) {
                                                                                                            NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                                                                            FilterOptionViews filterOptionViews = new FilterOptionViews(0);
                                                                                                            filterOptionViews.arch32Button = materialRadioButton;
                                                                                                            filterOptionViews.arch64Button = materialRadioButton2;
                                                                                                            filterOptionViews.archMixedButton = materialRadioButton4;
                                                                                                            filterOptionViews.archNoNativeButton = materialRadioButton5;
                                                                                                            filterOptionViews.filterAddedButton = materialRadioButton6;
                                                                                                            filterOptionViews.filterAllButton = materialRadioButton7;
                                                                                                            filterOptionViews.filterNotAddedButton = materialRadioButton8;
                                                                                                            filterOptionViews.filterSystemButton = materialRadioButton9;
                                                                                                            filterOptionViews.packageSingleButton = materialRadioButton12;
                                                                                                            filterOptionViews.packageSplitButton = materialRadioButton13;
                                                                                                            filterOptionViews.sortInstalledButton = materialRadioButton14;
                                                                                                            filterOptionViews.sortUpdatedButton = materialRadioButton16;
                                                                                                            baseDialog.setContentView(nestedScrollView);
                                                                                                            SortOrder sortOrder = addAppFragment.viewModel.sortOrder;
                                                                                                            SortOrder installedOrder = SortOrder.INSTALLED;
                                                                                                            if (sortOrder == installedOrder) {
                                                                                                                materialRadioButton14.setChecked(true);
                                                                                                            } else if (sortOrder == SortOrder.UPDATED) {
                                                                                                                materialRadioButton16.setChecked(true);
                                                                                                            } else {
                                                                                                                materialRadioButton15.setChecked(true);
                                                                                                            }
                                                                                                            int ordinal = addAppFragment.viewModel.filterMode.ordinal();
                                                                                                            if (ordinal != 0) {
                                                                                                                if (ordinal != 2) {
                                                                                                                    if (ordinal != 3) {
                                                                                                                        if (ordinal != 4) {
                                                                                                                            materialRadioButton10.setChecked(true);
                                                                                                                        } else {
                                                                                                                            materialRadioButton6.setChecked(true);
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        materialRadioButton8.setChecked(true);
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    materialRadioButton9.setChecked(true);
                                                                                                                }
                                                                                                            } else {
                                                                                                                materialRadioButton7.setChecked(true);
                                                                                                            }
                                                                                                            int ordinal2 = addAppFragment.viewModel.statusFilter.ordinal();
                                                                                                            if (ordinal2 != 1) {
                                                                                                                if (ordinal2 != 2) {
                                                                                                                    if (ordinal2 != 3) {
                                                                                                                        if (ordinal2 != 4) {
                                                                                                                            materialRadioButton3.setChecked(true);
                                                                                                                        } else {
                                                                                                                            materialRadioButton5.setChecked(true);
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        materialRadioButton4.setChecked(true);
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    materialRadioButton.setChecked(true);
                                                                                                                }
                                                                                                            } else {
                                                                                                                materialRadioButton2.setChecked(true);
                                                                                                            }
                                                                                                            SplitFilter packageType = addAppFragment.viewModel.splitMode;
                                                                                                            SplitFilter singleType = SplitFilter.SINGLE;
                                                                                                            if (packageType == singleType) {
                                                                                                                materialRadioButton12.setChecked(true);
                                                                                                            } else if (packageType == SplitFilter.SPLIT_ONLY) {
                                                                                                                materialRadioButton13.setChecked(true);
                                                                                                            } else {
                                                                                                                materialRadioButton11.setChecked(true);
                                                                                                            }
                                                                                                            materialButton2.setVisibility(0);
                                                                                                            materialButton3.setVisibility(0);
                                                                                                            materialButton2.setOnClickListener(new PackageImportClickListener(addAppFragment, baseDialog, (byte) 0));
                                                                                                            materialButton3.setOnClickListener(new PackageImportClickListener(addAppFragment, baseDialog, (byte) 1));
                                                                                                            materialButton.setOnClickListener(new OptionsClickListener(addAppFragment, filterOptionViews, baseDialog, (byte) 2));
                                                                                                            baseDialog.show();
                                                                                                            return;
                                                                                                        }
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
                String resourceName = inflate.getResources().getResourceName(i);
                Errors.nullPointer(StringDecoder.decode(new byte[0], new byte[0]).concat(resourceName));
                return;
            default:
                String str4 = AddAppFragment.SAVED_STATE_KEY;
                this.fragment.viewModel.initialState.refresh();
                return;
        }
    }
}
