/*
 * Adapts a point-card block into a one-argument function. Given a Flow2, it asks the stored
 * PointCardBlockMapper to build that block's data flow from the captured block key and the block's
 * id and datasource. It returns the mapper's result unchanged.
 */
package atom;

import functions.OneArgFunction;

import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper;
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON;

import flow.Flow2;

public final class PointCardBlockFunction implements OneArgFunction {
    public final int variant;
    public final String $blockKey;
    public final AtomLayoutJSON.Layout.Page.Space.Group.Block $block;
    public final PointCardBlockMapper this$0;

    /**
     * variant only picks a branch in invoke, and any value other than 0 takes the default branch.
     */
    public PointCardBlockFunction(PointCardBlockMapper pointCardBlockMapper, String str, AtomLayoutJSON.Layout.Page.Space.Group.Block block, int variant) {
        this.variant = variant;
        this.this$0 = pointCardBlockMapper;
        this.$blockKey = str;
        this.$block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Flow2. Any other type fails here with a ClassCastException before
        // the mapper is reached.
        Flow2 flow2 = (Flow2) obj;
        // Both variants build the same data flow.
        switch (this.variant) {
            case 0: {
                PointCardBlockMapper.Companion companion = PointCardBlockMapper.Companion;
                return this.this$0.buildDataFlow(this.$blockKey, this.$block.getId(), this.$block.getDatasource(), flow2);
            }
            default: {
                PointCardBlockMapper.Companion companion = PointCardBlockMapper.Companion;
                return this.this$0.buildDataFlow(this.$blockKey, this.$block.getId(), this.$block.getDatasource(), flow2);
            }
        }
    }
}
