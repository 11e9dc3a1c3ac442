/*
 * A chemistry unit calculator screen in which a spinner picks one of nine conversions.
 * updateInputFields shows only the labelled inputs that conversion uses and sets the result
 * heading, and calculateResult reads the spinner position again, parses those inputs and writes a
 * formatted number. The spinner listener and one TextWatcher shared by all three inputs both call
 * calculateResult, so the result is recomputed on every edit and on every change of conversion.
 * The case numbers in both switches are spinner positions, so they must stay in the same order as
 * the conversion_types array resource.
 */
package com.galvolin.chemistrydepartment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class ToolsActivity extends AppCompatActivity {
    private Spinner conversionSpinner;
    private EditText input1, input2, input3;
    private TextView resultValue, resultTitle;
    private TextView input1Label, input2Label, input3Label;
    
    // Avogadro's number for chemistry calculations
    private static final double AVOGADRO = 6.02214076e23;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup below returns null.
        setContentView(R.layout.activity_tools);

        // Initialize views
        conversionSpinner = findViewById(R.id.conversionSpinner);
        input1 = findViewById(R.id.input1);
        input2 = findViewById(R.id.input2);
        input3 = findViewById(R.id.input3);
        resultTitle = findViewById(R.id.resultTitle);
        resultValue = findViewById(R.id.resultValue);
        
        // Initialize labels
        input1Label = findViewById(R.id.input1Label);
        input2Label = findViewById(R.id.input2Label);
        input3Label = findViewById(R.id.input3Label);

        // Setup spinner with conversion types
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this,
                R.array.conversion_types,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        conversionSpinner.setAdapter(adapter);

        // Set up spinner selection listener
        conversionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The fields are rebuilt and cleared before recalculating, so right after a switch
                // the empty inputs fail to parse and the result shows "Enter valid numbers" rather
                // than a stale value from the previous conversion.
                updateInputFields(position);
                calculateResult();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Set up input listeners
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every keystroke, so partial text such as "-", "." or "1e" throws
                // NumberFormatException and shows the validation message until the number is
                // complete.
                calculateResult();
            }
        };

        input1.addTextChangedListener(textWatcher);
        input2.addTextChangedListener(textWatcher);
        input3.addTextChangedListener(textWatcher);

        // Initialize the input fields visibility based on the default selection
        updateInputFields(0);
    }

    /**
     * Hides all three inputs and labels, clears their text, and then re-shows only those the
     * chosen conversion uses. A position outside 0 to 8 leaves everything hidden and the result
     * title unchanged. Because the text is cleared, switching conversions discards what was typed
     * before.
     */
    private void updateInputFields(int position) {
        // Hide all inputs first
        input1.setVisibility(View.GONE);
        input2.setVisibility(View.GONE);
        input3.setVisibility(View.GONE);
        
        // Hide all label TextViews
        input1Label.setVisibility(View.GONE);
        input2Label.setVisibility(View.GONE);
        input3Label.setVisibility(View.GONE);
        
        // Reset text fields
        input1.setText("");
        input2.setText("");
        input3.setText("");
        
        // Show relevant inputs based on selection
        switch (position) {
            case 0: // Moles to Particles
                input1Label.setText("Moles (mol)");
                input1Label.setVisibility(View.VISIBLE);
                input1.setVisibility(View.VISIBLE);
                input1.setHint("Enter moles");
                resultTitle.setText("Number of Particles");
                break;
                
            case 1: // Moles to Mass
                input1Label.setText("Moles (mol)");
                input1Label.setVisibility(View.VISIBLE);
                input1.setVisibility(View.VISIBLE);
                input1.setHint("Enter moles");
                
                input2Label.setText("Molar Mass (g/mol)");
                input2Label.setVisibility(View.VISIBLE);
                input2.setVisibility(View.VISIBLE);
                input2.setHint("Enter molar mass");
                
                resultTitle.setText("Mass (g)");
                break;
                
            case 2: // Mass to Percentage
                input1Label.setText("Mass (g)");
                input1Label.setVisibility(View.VISIBLE);
                input1.setVisibility(View.VISIBLE);
                input1.setHint("Enter mass");
                
                input2Label.setText("Molar Mass (g/mol)");
                input2Label.setVisibility(View.VISIBLE);
                input2.setVisibility(View.VISIBLE);
                input2.setHint("Enter molar mass");
                
                input3Label.setText("Percentage (%)");
                input3Label.setVisibility(View.VISIBLE);
                input3.setVisibility(View.VISIBLE);
                input3.setHint("Enter percentage");
                
                resultTitle.setText("Moles (mol)");
                break;
                
            case 3: // Molarity to Moles
                input1Label.setText("Molarity (M)");
                input1Label.setVisibility(View.VISIBLE);
                input1.setVisibility(View.VISIBLE);
                input1.setHint("Enter molarity");
                
                input2Label.setText("Volume (L)");
                input2Label.setVisibility(View.VISIBLE);
                input2.setVisibility(View.VISIBLE);
                input2.setHint("Enter volume");
                
                resultTitle.setText("Moles (mol)");
                break;
                
            case 4: // Molarity to Weight
                input1Label.setText("Molarity (M)");
                input1Label.setVisibility(View.VISIBLE);
                input1.setVisibility(View.VISIBLE);
                input1.setHint("Enter molarity");
                
                input2Label.setText("Molar Mass (g/mol)");
                input2Label.setVisibility(View.VISIBLE);
                input2.setVisibility(View.VISIBLE);
                input2.setHint("Enter molar mass");
                
                resultTitle.setText("Concentration (g/L)");
                break;
                
            case 5: // Normality to Molarity
                input1Label.setText("Normality (N)");
                input1Label.setVisibility(View.VISIBLE);
                input1.setVisibility(View.VISIBLE);
                input1.setHint("Enter normality");
                
                input2Label.setText("Equivalents");
                input2Label.setVisibility(View.VISIBLE);
                input2.setVisibility(View.VISIBLE);
                input2.setHint("Enter equivalents");
                
                resultTitle.setText("Molarity (M)");
                break;
                
            case 6: // Percent w/v
                input1Label.setText("Mass of Solute (g)");
                input1Label.setVisibility(View.VISIBLE);
                input1.setVisibility(View.VISIBLE);
                input1.setHint("Enter mass");
                
                input2Label.setText("Volume of Solution (mL)");
                input2Label.setVisibility(View.VISIBLE);
                input2.setVisibility(View.VISIBLE);
                input2.setHint("Enter volume");
                
                resultTitle.setText("% w/v");
                break;
                
            // The ppm and ppb cases use only the first input because the value passes through
            // unchanged.
            case 7: // PPM to Concentration
                input1Label.setText("ppm");
                input1Label.setVisibility(View.VISIBLE);
                input1.setVisibility(View.VISIBLE);
                input1.setHint("Enter ppm");
                
                resultTitle.setText("Concentration (mg/L)");
                break;
                
            case 8: // PPB to Concentration
                input1Label.setText("ppb");
                input1Label.setVisibility(View.VISIBLE);
                input1.setVisibility(View.VISIBLE);
                input1.setHint("Enter ppb");
                
                resultTitle.setText("Concentration (μg/L)");
                break;
        }
    }

    /**
     * Takes the position from the spinner rather than from a parameter, so the text watcher can
     * call it without knowing the selection. Only the fields used by the current case are parsed,
     * and hidden fields are ignored. The result starts at 0, so a position with no case formats as
     * "0.000000".
     */
    private void calculateResult() {
        int position = conversionSpinner.getSelectedItemPosition();
        
        try {
            double result = 0;
            
            switch (position) {
                case 0: // Moles to Particles
                    double moles = Double.parseDouble(input1.getText().toString());
                    // Example: 0.5 mol gives 3.01107038e23, shown as "3.0111e+23".
                    result = moles * AVOGADRO;
                    break;
                    
                case 1: // Moles to Mass
                    moles = Double.parseDouble(input1.getText().toString());
                    double molarMass = Double.parseDouble(input2.getText().toString());
                    // Example: 2 mol with a molar mass of 18 g/mol gives 36, shown as "36.000000".
                    result = moles * molarMass;
                    break;
                    
                case 2: // Mass to Percentage
                    double mass = Double.parseDouble(input1.getText().toString());
                    molarMass = Double.parseDouble(input2.getText().toString());
                    double percentage = Double.parseDouble(input3.getText().toString());
                    // Example: mass 10, molar mass 50, percentage 20 gives 200 / 5000 = 0.04. A
                    // zero molar mass does not throw. It gives Infinity or NaN, which is
                    // formatted as that text.
                    result = (mass * percentage) / (molarMass * 100);
                    break;
                    
                case 3: // Molarity to Moles
                    double molarity = Double.parseDouble(input1.getText().toString());
                    double volume = Double.parseDouble(input2.getText().toString());
                    // Example: 0.5 M with 2 L gives 1.0 mol.
                    result = molarity * volume;
                    break;
                    
                case 4: // Molarity to Weight concentration
                    molarity = Double.parseDouble(input1.getText().toString());
                    molarMass = Double.parseDouble(input2.getText().toString());
                    result = molarity * molarMass;
                    break;
                    
                case 5: // Normality to Molarity
                    double normality = Double.parseDouble(input1.getText().toString());
                    double equivalents = Double.parseDouble(input2.getText().toString());
                    // Example: 2 N with 2 equivalents gives 1 M. Zero equivalents gives Infinity
                    // rather than an exception, because this is double arithmetic.
                    result = normality / equivalents;
                    break;
                    
                case 6: // Percent w/v
                    mass = Double.parseDouble(input1.getText().toString());
                    volume = Double.parseDouble(input2.getText().toString());
                    // Example: 5 g in 250 mL gives 0.02 × 100 = 2, shown as "2.000000".
                    result = (mass / volume) * 100;
                    break;
                    
                case 7: // PPM to Concentration
                    // The number is passed through unchanged; only the heading set in
                    // updateInputFields changes the unit.
                    result = Double.parseDouble(input1.getText().toString());
                    // 1 ppm = 1 mg/L
                    break;
                    
                case 8: // PPB to Concentration
                    result = Double.parseDouble(input1.getText().toString());
                    // 1 ppb = 1 μg/L
                    break;
            }
            
            // Format the result
            String formattedResult;
            // A magnitude of at least 1e6, or one that is nonzero and below 1e-3, uses scientific
            // notation with four decimals. Anything else uses six fixed decimals. Examples:
            // 1234567 gives "1.2346e+06", 0.0005 gives "5.0000e-04", and 0 gives "0.000000".
            // Locale.US keeps "." as the decimal separator whatever the device locale is.
            if (Math.abs(result) >= 1e6 || (Math.abs(result) < 1e-3 && result != 0)) {
                formattedResult = String.format(Locale.US, "%.4e", result);
            } else {
                formattedResult = String.format(Locale.US, "%.6f", result);
            }
            
            resultValue.setText(formattedResult);
            
        } catch (NumberFormatException e) {
            // Any empty or incomplete field reaches here before the result is assigned, so no
            // partial value is ever displayed.
            resultValue.setText("Enter valid numbers");
        } catch (Exception e) {
            // Any other exception shows a generic message instead of escaping from the listener
            // callback.
            resultValue.setText("Error in calculation");
        }
    }
    
    /**
     * The public (View) signature is the form Android requires for a click handler named through a
     * layout's android:onClick attribute. The spinner selection and the labels are left as they
     * are.
     */
    public void onClearClick(View view) {
        input1.setText("");
        input2.setText("");
        input3.setText("");
        // Runs after the three resets, whose watcher calls would otherwise leave "Enter valid
        // numbers" showing.
        resultValue.setText("0.0");
    }
}
