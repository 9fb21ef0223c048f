/*
 * Builds a settings panel inside the given composite: an etched group holding a wrapping intro
 * label and a five-column grid with one titled vertical scale per setting (age, integrity,
 * authority, usage, feedback). All visible text and tooltips come from RelevancerSettingsResource.
 * The remaining helpers work over the Text widgets held in allValues_: they count the enabled
 * ones, read each one's number through getValue, and report how far the total is from MAX. The
 * group also gets a MovingControlListener for mouse and mouse-move events.
 */
package ca.privelor.ui.swt;

import ca.privelor.ui.resources.RelevancerSettingsResource;
import ca.privelor.ui.swt.actions.MovingControlListener;

import java.util.Iterator;
import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Scale;
import org.eclipse.swt.widgets.Text;

public class ParametersUI {

    /**
     * Wrapping label at the top of the group that shows the intro text, which the group also uses
     * as its tooltip.
     */
    Label intro_;

    Label ageText_;
    Label integrityText_;
    Label authorityText_;
    Label usageText_;
    Label feedbackText_;

    Scale ageScale_;
    Scale integrityScale_;
    Scale authorityScale_;
    Scale usageScale_;
    Scale feedbackScale_;

    /**
     * Text widgets whose enabled state and numeric contents are read by numberOfAvailableScales
     * and valueToChangeScalesBy.
     */
    Vector allValues_;

    /**
     * Bounds used by getValue to accept a number and by valueToChangeScalesBy as the total to
     * reach.
     */
    private static int MAX = 20;
    private static int MIN = 0;

    protected ParametersUI(Composite composite) {
        init(composite);
    }

    private void init(Composite composite) {
        Group group = new Group(composite,SWT.SHADOW_ETCHED_IN);
        group.setText(resource().getGroupText());
        group.setToolTipText(resource().getIntroText());
        group.setBounds(10, 10, 100, 100);
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 1;
        GridData gridData = new GridData(GridData.FILL_BOTH);
        gridData.widthHint = 200;
        gridData.heightHint = 50;
        group.setLayout(gridLayout);
        group.setLayoutData(gridData);

        intro_ = new Label(group,SWT.WRAP);
        intro_.setText(resource().getIntroText());
        gridData = new GridData(GridData.FILL_BOTH);
        gridData.widthHint = 200;
        gridData.heightHint = 50;
        intro_.setLayoutData(gridData);

        // Inner composite that holds the scales; it fills the group but is centred vertically
        // within its cell.
        Composite scales = new Composite(group, SWT.NONE);
        gridLayout = new GridLayout();
        gridLayout.numColumns = 5;
        gridData = new GridData(GridData.FILL_BOTH);
        gridData.widthHint = 300;
        gridData.heightHint = 200;
        gridData.verticalAlignment = GridData.CENTER;
        scales.setLayout(gridLayout);
        scales.setLayoutData(gridData);

        // GridLayout fills row by row, so the five labels created first take the first row and
        // each scale created next falls in the same column below its label.
        ageText_ = new Label(scales, SWT.CENTER);
        integrityText_ = new Label(scales, SWT.CENTER);
        authorityText_ = new Label(scales, SWT.CENTER);
        usageText_ = new Label(scales, SWT.CENTER);
        feedbackText_ = new Label(scales, SWT.CENTER);

        ageScale_ = new Scale(scales, SWT.VERTICAL);
        integrityScale_ = new Scale(scales, SWT.VERTICAL);
        authorityScale_ = new Scale(scales, SWT.VERTICAL);
        usageScale_ = new Scale(scales, SWT.VERTICAL);
        feedbackScale_ = new Scale(scales, SWT.VERTICAL);

        // Each label gets its title and tooltip from the resource in the same order as the scales
        // below it.
        buildText(ageText_, resource().getAgeText(), resource().getAgeToolTip());
        buildText(integrityText_, resource().getIntegrityText(), resource()
                .getIntegrityToolTip());
        buildText(authorityText_, resource().getAuthorityText(), resource()
                .getAuthorityToolTip());
        buildText(usageText_, resource().getUsageText(), resource()
                .getUsageToolTip());
        buildText(feedbackText_, resource().getFeedbackText(), resource()
                .getFeedbackToolTip());

        // Only centres each scale in its grid cell; the scale's range and increment are left at
        // their defaults.
        buildScale(ageScale_);
        buildScale(integrityScale_);
        buildScale(authorityScale_);
        buildScale(usageScale_);
        buildScale(feedbackScale_);

        // Only the group registers these listeners, so they see mouse events on the group itself
        // and not on its child label and scales.
        MovingControlListener moving = new MovingControlListener();
        group.addMouseListener(moving);
        group.addMouseMoveListener(moving);        
    }

    /**
     * Factory used in place of the protected constructor.
     */
    public static ParametersUI build(Composite composite) {
        return new ParametersUI(composite);
    }

    protected void buildText(Label label, String text, String tooltip) {
        label.setText(text);
        label.setToolTipText(tooltip);
        GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_CENTER);

        label.setLayoutData(gridData);
    }

    protected void buildScale(Scale scale) {
        GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_CENTER);

        scale.setLayoutData(gridData);
    }

    protected RelevancerSettingsResource resource() {
        return RelevancerSettingsResource.getDefault();
    }

    /**
     * Counts how many Text widgets in allValues_ are enabled; disabled ones are skipped.
     */
    protected int numberOfAvailableScales() {
        int num = 0;
        Iterator iter = allValues_.iterator();
        while (iter.hasNext()) {
            Text value = (Text) iter.next();
            if (value.isEnabled())
                num++;

        }
        return num++;
    }

    /**
     * Adds up getValue of every Text in allValues_ and returns what is left to reach MAX; the
     * compound += truncates to int at each step, so "5", "7.5", "x" gives 0+5=5, (int)(5+7.5)=12,
     * 12+0=12, and 20-12=8.
     */
    protected int valueToChangeScalesBy() {
        int count = 0;
        Iterator iter = allValues_.iterator();
        while (iter.hasNext()) {
            Text value = (Text) iter.next();
            count += getValue(value.getText());
        }
        return MAX - count;
    }

    /**
     * Parses the text as a double; anything above MAX, below MIN or unparsable becomes MIN, so
     * "25", "-1" and "abc" all give 0 while "7.5" stays 7.5.
     */
    protected double getValue(String valueString) {
        try {
            double value = new Double(valueString).doubleValue();

            if (value > MAX || value < MIN)
                value = MIN;
            return value;
        } catch (NumberFormatException e) {
            return MIN;
        }
    }

}
