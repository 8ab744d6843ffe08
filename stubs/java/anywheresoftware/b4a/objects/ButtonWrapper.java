// Stand-in for the B4A runtime's Button wrapper (a Button is a TextView), written from its callers in this app.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends LabelWrapper {
}
