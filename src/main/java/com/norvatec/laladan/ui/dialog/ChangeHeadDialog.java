package com.norvatec.laladan.ui.dialog;

import app.base.BaseDialogFragment;

/**
 * Adds no fields or overrides to BaseDialogFragment.
 */
public class ChangeHeadDialog extends BaseDialogFragment {
}
