/*
 * Observes live values for an install-package fragment. Type 0 renders an ApkDetailsState into the
 * fragment's binding; any other type finishes the host activity once a finish signal reports
 * success. For type 0, state.step drives the screen: 1 reading or validating, 2 ready to install,
 * 3 installing, 4 installed with an open-app button, and 5 error. Each update sets visibility,
 * rows, button and error text again from the state, and clears row containers before refilling
 * them, so repeated updates do not stack duplicate rows.
 */
package com.garmera.morespace.app;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ApkDetailsObserver implements Observer {
	
	/**
	 * Selects the branch in onChanged: 0 renders details state, any other value handles a finish
	 * signal.
	 */
	public final byte type;
	
	public final InstallPackageFragment fragment;
	
	public ApkDetailsObserver(InstallPackageFragment fragment, byte type) {
		super();
		this.type = type;
		this.fragment = fragment;
	}
	
	@Override
	public final void onChanged(Object value) {
		switch(type) {
			case 0: {
				final ApkDetailsState state = (ApkDetailsState) value;
				// With no binding there are no views to update, so the whole update is skipped.
				if(fragment.binding != null) {
					int step = state.step;
					ResumeState resume = state.resumeState;
					CompatibilityInfo compat = state.compatibility;
					ApkInfo info = state.apkInfo;
					
					fragment.launchAppOnExit = step == 4;
					
					// The spinner shows only while reading (step 1) or installing (step 3).
					boolean progress = step == 1 || step == 3;
					
					// The controller is touched only when its enabled flag differs from step == 2,
					// so an unchanged step does not trigger refreshView.
					if(fragment.progressController != null && fragment.progressController.enabled != (step == 2)) {
						fragment.progressController.enabled = step == 2;
						fragment.progressController.refreshView();
					}
					
					fragment.binding.loadingState.setVisibility(progress? View.VISIBLE: View.GONE);
					// Content follows info rather than step, so details stay visible beside the
					// error panel when a failure occurs after parsing.
					fragment.binding.contentScroll.setVisibility(info != null? View.VISIBLE: View.GONE);
					fragment.binding.errorState.setVisibility(step == 5? View.VISIBLE: View.GONE);
					fragment.binding.installButton.setVisibility(step == 2 || step == 4? View.VISIBLE: View.GONE);
					
					if(step == 1) {
						// equals is called on the literal, so a null readMode selects the reading
						// text without throwing.
						fragment.binding.loadingText.setText("validate".equals(state.readMode) ? R.string.papk_validating : R.string.papk_reading);
					} else
						if(step == 3) {
							fragment.binding.loadingText.setText(R.string.papk_installing);
						}
					
					
					if(info != null) {
						
						// The request manager is tied to the fragment, so Glide scopes the icon
						// load to the fragment's lifecycle.
						com.bumptech.glide.Glide.get(
							
							fragment.getContext()
						)
						.getRequestManagerRetriever().get(fragment)
						.as(
							Drawable.class
						)
						.load(info.iconFile)
						.into(fragment.binding.appIcon);
						
						
						fragment.binding.appName.setText(info.label);
						
						fragment.binding.version.setText(fragment.getString(R.string.papk_version_pattern, info.versionName));
						
						// Example: 3 components pick the plural form for 3 and, being more than 1,
						// use the split-components text; a single component uses the
						// single-package text.
						String componentsPart = fragment.getResources().getQuantityString(R.plurals.papk_component_count, info.components.size(), info.components.size());
						fragment.binding.packageSummary.setText(fragment.getString(
							R.string.apk_summary_pattern,
							ArchFormatter.formatArchitecture(fragment.requireContext(), info.architecture),
							info.components.size() > 1 ? fragment.getString(R.string.papk_split_components, componentsPart) : fragment.getString(R.string.apk_package_single)
						));
						
						// Render Installation Compatibility
						fragment.binding.statusRows.removeAllViews();
						
						// Known ABIs are mapped in the order SUPPORTED_ABIS lists them, but only
						// the first label is shown. For arm64-v8a then armeabi-v7a the row reads
						// "ARM64 · 64-bit"; if none is recognised, the raw ABI list is joined with
						// commas.
						java.util.List<String> archLabels = new java.util.ArrayList<>();
						for(String abi : android.os.Build.SUPPORTED_ABIS) {
							if("arm64-v8a".equals(abi)) archLabels.add("ARM64 · 64-bit");
							else if("armeabi-v7a".equals(abi)) archLabels.add("ARMv7 · 32-bit");
							else if("x86_64".equals(abi)) archLabels.add("x86_64 · 64-bit");
							else if("x86".equals(abi)) archLabels.add("x86 · 32-bit");
						}
						fragment.addInfoRow(fragment.binding.statusRows, R.string.papk_device, archLabels.isEmpty() ? TextUtils.join(", ", android.os.Build.SUPPORTED_ABIS) : archLabels.get(0));
						
						// A null compat counts as incompatible. An incompatible result naming a
						// 64-bit arm ABI asks for ARM64, another named ABI is quoted as required,
						// and no ABI falls back to the generic not-compatible text.
						boolean isCompatible = compat != null && compat.compatible;
						String compatStatus;
						if(isCompatible) compatStatus = fragment.getString(R.string.papk_compatible);
						else if(compat == null) compatStatus = fragment.getString(R.string.papk_not_compatible);
						else {
							String arch = (String) compat.requiredAbi;
							if (compat.bitness == 64 && arch != null && arch.startsWith("arm")) compatStatus = fragment.getString(R.string.papk_requires_arm64);
							else if(arch != null) compatStatus = fragment.getString(R.string.papk_requires_abi, arch);
							else compatStatus = fragment.getString(R.string.papk_not_compatible);
						}
						fragment.addInfoRow(fragment.binding.statusRows, R.string.papk_compatibility, compatStatus);
						fragment.addInfoRow(fragment.binding.statusRows, R.string.papk_integrity, fragment.getString(R.string.papk_verified));
						
						// Clearing first keeps detail rows from accumulating across updates; the
						// component rows below are cleared the same way.
						fragment.binding.detailRows.removeAllViews();
						fragment.addInfoRow(fragment.binding.detailRows, R.string.app_details_package_name, info.packageName);
						fragment.addInfoRow(fragment.binding.detailRows, R.string.app_details_version, fragment.getString(R.string.app_details_version_pattern, info.versionName, info.versionCode));
						fragment.addInfoRow(fragment.binding.detailRows, R.string.app_details_architecture, ArchFormatter.formatArchitecture(fragment.requireContext(), info.architecture));
						fragment.addInfoRow(fragment.binding.detailRows, R.string.app_details_apk_components, String.valueOf(info.components.size()));
						fragment.addInfoRow(fragment.binding.detailRows, R.string.app_details_total_size, Formatter.formatShortFileSize(fragment.requireContext(), info.totalSize));
						fragment.addInfoRow(fragment.binding.detailRows, R.string.app_details_signing_certificate, TextUtils.join("\n", info.certificates));
						
						fragment.binding.componentRows.removeAllViews();
						
						// One inflated row per component, added to the container in list order.
						for(ComponentInfo component : (List<ComponentInfo>) info.components) {
							ComponentRowHolder holder = ComponentRowHolder.inflate(fragment.getLayoutInflater(), fragment.binding.componentRows);

							((TextView) holder.title).setText(component.file.getName());

							// The summary is the type name alone, or the type name, " · " and the
							// config when config is non-empty.
							String details = TextUtils.isEmpty(component.config) ? Strings.typeName(component.type) : Strings.concat(new StringBuilder(Strings.typeName(component.type)), " · ", component.config);

							((TextView) holder.summary).setText(fragment.getString(
								R.string.app_details_component_summary,
								details,
								Formatter.formatShortFileSize(fragment.requireContext(), component.size)
							));

							((TextView) holder.subtitle).setText(component.label);

							fragment.binding.componentRows.addView((LinearLayout) holder.root);
						}
					}
					
					// After a successful install the same button becomes an always-enabled
					// open-app action bound to the current state.
					if(step == 4) {
						fragment.binding.installButton.setText(R.string.papk_open_app);
						fragment.binding.installButton.setEnabled(true);
						fragment.binding.installButton.setOnClickListener(new DispatchingClickListener(fragment, state, (byte) 3));
						
					} else
						if(step == 2) {
							fragment.binding.installButton.setText(R.string.papk_install);
							// Uses the same test as isCompatible above, so install is disabled
							// whenever the compatibility status row shows a failure.
							fragment.binding.installButton.setEnabled(compat != null && compat.compatible);
							fragment.binding.installButton.setOnClickListener(new InstallClickListener(fragment, (byte) 3));
						}
					
					// A null resume means the failure came before installation: the
					// invalid-package title is shown and errorCode picks the message. Otherwise
					// the install-failed title is shown and the category of resume.code picks it.
					if(step == 5) {
						fragment.binding.errorTitle.setText(
							resume == null? R.string.papk_invalid_title: R.string.papk_install_failed_title
						);
						
						int error;
						
						if(resume == null)
							switch(state.errorCode) {
								case 2: {
									error = R.string.papk_error_version;
									
								}
								break;
								// Error codes 3 and 4 share the unsafe-package message.
								case 4:
								case 3: {
									error = R.string.papk_error_unsafe;
									
								}
								break;
								case 8: {
									error = R.string.papk_error_hash;
									
								}
								break;
								case 11: {
									error = R.string.papk_error_signature;
									
								}
								break;
								case 13: {
									error = R.string.papk_install_error_storage;
									
								}
								break;
								default: {
									error = R.string.papk_error_invalid;
									
								}
								break;
							} else switch(InstallStatusUtil.categoryOf(resume.code)) {
							case 2: {
								error = R.string.papk_install_error_downgrade;
								
							}
							break;
							case 8: {
								error = R.string.papk_install_error_conflict;
								
							}
							break;
							case 6: {
								error = R.string.papk_install_error_invalid;
								
							}
							break;
							case 3: {
								error = R.string.papk_install_error_signature;
								
							}
							break;
							case 4: {
								error = R.string.papk_install_error_abi;
								
							}
							break;
							case 7: {
								error = R.string.papk_install_error_blocked;
								
							}
							break;
							case 5: {
								error = R.string.papk_install_error_storage;
								
							}
							break;
							default: {
								error = R.string.papk_install_error_other;
								
							}
						}
						
						fragment.binding.errorMessage.setText(error);
						
					}
					
				}
			}
			break;
			default: {
				if(((ActivityFinishSignal) value).isSuccess()) {
					// requireActivity throws when the fragment is detached, so isAdded is checked
					// first and a late signal is ignored.
					if(fragment.isAdded()) {
						fragment.requireActivity().finish();
						
					}
				}
			}
		}
	}
	
}
