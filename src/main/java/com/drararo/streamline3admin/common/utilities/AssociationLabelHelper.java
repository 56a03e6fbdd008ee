/*
 * Maps association type keys to display labels from two parallel string-array resources read once
 * at construction, then formats a label for a given association. Devices get the bare label,
 * company associations append the company name stored in UserPreferences, and other known types
 * append the association's own name.
 */
package com.drararo.streamline3admin.common.utilities;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

import java.util.HashMap;

public class AssociationLabelHelper {
    protected ResourceProvider resourceProvider;
    protected UserPreferences repository;
    private HashMap<String, String> associationStrings;

    /**
     * initDependencies must run first because loadAssociationStrings reads from resourceProvider,
     * which is null until then.
     */
    public AssociationLabelHelper() {
        initDependencies();
        loadAssociationStrings();
    }

    private void loadAssociationStrings(){
        final String[] associationTypes = resourceProvider.getStringArray(R.array.association_types);
        final String[] associationLabels = resourceProvider.getStringArray(R.array.association_strings);
        associationStrings = new HashMap<>();

        // Entries are paired by index, so the label array must be at least as long as the type
        // array; a repeated type keeps the label of its last occurrence.
        for(int i = 0; i < associationTypes.length; i++){
            final String type = associationTypes[i];
            final String label = associationLabels[i];
            associationStrings.put(type, label);
        }
    }

    public String getAssociationLabel(Association association){
        String label = "";
        // Types missing from the map yield an empty string; for a type whose label is "Group" and
        // an association named "Kids", the default branch gives "Group: Kids".
        if(associationStrings.containsKey(association.getType())){
            label = associationStrings.get(association.getType());
            switch (association.getType()){
                case "devices":
                    break;
                case "company":
                    label = String.format("%1$s: %2$s", label, repository.getCompanyName());
                    break;
                default:
                        label = String.format("%1$s: %2$s", label, association.getName());
            }
        }
        return label;
    }

    public void initDependencies(){
        repository = new UserPreferences();
        resourceProvider = new AppResourceResolver();
    }
}
