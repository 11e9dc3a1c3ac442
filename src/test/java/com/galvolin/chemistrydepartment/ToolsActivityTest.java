/*
 * Exercises the converter screen. A spinner picks a conversion by index, up to three number inputs
 * feed it, and resultValue is recomputed on every text change without any button. pick() drains
 * the looper because the spinner's selection callback is posted. type() does not need to, since
 * text watchers run during setText itself.
 */
package com.galvolin.chemistrydepartment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ToolsActivityTest {
    private ToolsActivity activity;

    @Before
    public void start() throws Exception {
        activity = (ToolsActivity) AppHost.launch("ToolsActivity");
    }

    private void pick(int conversion) {
        ((Spinner) activity.findViewById(R.id.conversionSpinner)).setSelection(conversion);
        ShadowLooper.idleMainLooper();
    }

    private void type(int input, String text) {
        ((EditText) activity.findViewById(input)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void convertsOnEveryEdit() {
        type(R.id.input1, "0.5");
        // Index 0 is the default conversion. 0.5 gives 3.0111e+23, half of Avogadro's number, in
        // scientific form because the value is large.
        assertEquals("3.0111e+23", text(R.id.resultValue));

        pick(6);
        type(R.id.input1, "5");
        type(R.id.input2, "250");
        // Ordinary results are shown with six decimals.
        assertEquals("2.000000", text(R.id.resultValue));

        pick(2);
        type(R.id.input1, "10");
        type(R.id.input2, "50");
        type(R.id.input3, "20");
        // 10 g at 20 % purity holds 2 g of the substance: 2 / 50 = 0.04 mol.
        assertEquals("0.040000", text(R.id.resultValue));

        pick(5);
        type(R.id.input1, "-2");
        type(R.id.input2, "2");
        // -2 and 2 give -1.000000, so negative inputs are accepted rather than rejected.
        assertEquals("-1.000000", text(R.id.resultValue));
    }

    @Test
    public void formatsLargeAndTinyResultsInScientificNotation() {
        pick(7);
        // 0.0005 and 1000000 both switch to four-decimal scientific form, while 0 stays in fixed
        // form as 0.000000.
        type(R.id.input1, "0.0005");
        assertEquals("5.0000e-04", text(R.id.resultValue));
        type(R.id.input1, "1000000");
        assertEquals("1.0000e+06", text(R.id.resultValue));
        type(R.id.input1, "0");
        assertEquals("0.000000", text(R.id.resultValue));
    }

    @Test
    public void inputsAndLabelsFollowTheConversion() {
        pick(2);
        // Conversion 2 needs a third input, so input3 becomes visible together with its label.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.input3).getVisibility());
        assertEquals("Percentage (%)", text(R.id.input3Label));
        assertEquals("Moles (mol)", text(R.id.resultTitle));

        pick(8);
        // Conversion 8 takes a single input: the second and third inputs and their labels are
        // hidden with GONE.
        assertEquals("ppb", text(R.id.input1Label));
        assertEquals(View.GONE, activity.findViewById(R.id.input2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.input3Label).getVisibility());
        assertEquals("Concentration (μg/L)", text(R.id.resultTitle));
    }

    @Test
    public void emptyOrPartialInputAsksForValidNumbers() {
        pick(1);
        // A missing or unparseable input, including a lone minus sign, gives this message instead
        // of a number.
        assertEquals("Enter valid numbers", text(R.id.resultValue));
        type(R.id.input1, "2");
        assertEquals("Enter valid numbers", text(R.id.resultValue));
        type(R.id.input2, "-");
        assertEquals("Enter valid numbers", text(R.id.resultValue));
        type(R.id.input2, "18");
        assertEquals("36.000000", text(R.id.resultValue));

        // Switching conversions empties the inputs.
        pick(3);
        assertEquals("", text(R.id.input1));
        assertEquals("Enter valid numbers", text(R.id.resultValue));
    }

    @Test
    public void clearEmptiesTheInputsAndResetsTheResult() {
        pick(1);
        type(R.id.input1, "2");
        type(R.id.input2, "18");
        // The clear button has no id, so it is found as the last child of the layout holding
        // resultValue; moving it elsewhere breaks this test.
        ViewGroup form = (ViewGroup) activity.findViewById(R.id.resultValue).getParent();
        form.getChildAt(form.getChildCount() - 1).performClick();
        assertEquals("", text(R.id.input1));
        assertEquals("", text(R.id.input2));
        // After clearing, the result reads 0.0, not the "Enter valid numbers" message.
        assertEquals("0.0", text(R.id.resultValue));
    }
}
