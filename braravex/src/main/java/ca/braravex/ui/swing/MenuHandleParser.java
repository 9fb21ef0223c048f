/*
 * Splits a menu action string into arguments, taking everything after the first space and breaking
 * it on whitespace. For "open a.txt b.txt", getArgList gives "a.txt b.txt" and getArgs gives two
 * tokens.
 */
package ca.braravex.ui.swing;

import java.util.StringTokenizer;

public class MenuHandleParser
{
    public MenuHandleParser (String action)
    {
        init (action);
    }
    
    private void init (String action)
    {
        action_ = action;
    }

    public boolean hasArgs ()
    {
        if (args_ == null)
            args_ = getArgs();
        
        return args_.length > 0;
    }
    
    public String[] getArgs ()
    {
        if (args_ == null)
        {
            // The parsed array is returned but not stored in args_, so each call tokenizes again.
            StringTokenizer parser = new StringTokenizer (getArgList());
            int size = parser.countTokens();
            
            String[] args = new String[size];
            int i = 0;
            
            while (parser.hasMoreTokens())
            {
                assert(i < size);
                args[i++] = parser.nextToken();
            }

            return args;
        }
        else
            return args_;
    }
    
    public String getArgList ()
    {
        // With no space, indexOf gives -1 and iArgs is 0, so the list is empty; for "exit ", iArgs
        // is 5, equal to the length, which is also empty.
        int iArgs = action_.indexOf(" ") + 1;
        
        boolean isValid = (iArgs > 0) && (iArgs < action_.length());
        return (isValid) ? action_.substring (iArgs) : "";
    }


    private String action_;
    private int iArgs_;
    private String[] args_;
}
