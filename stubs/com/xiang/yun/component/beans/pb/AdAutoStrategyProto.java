// Stand-in for the maker's protobuf ad auto-strategy bean (com.xiang.yun.component.beans.pb, not served): one
// strategy as its downloaded file holds it. Own wire form: that of AdAutoStrategyFileProto.AdAutoStrategyConfig
// (1 autoStrategyId, 2 adPositionType, 3 adAutoStrategyTables), whose fields it has.
package com.xiang.yun.component.beans.pb;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class AdAutoStrategyProto {

    public static final class AdAutoStrategy extends AdAutoStrategyFileProto.AdAutoStrategyConfig {

        public AdAutoStrategy() {
        }

        public AdAutoStrategy(String autoStrategyId, int adPositionType,
                              List<AdAutoStrategyFileProto.AdAutoStrategyGroup> tables) {
            super(autoStrategyId, adPositionType, tables);
        }

        public static AdAutoStrategy parseFrom(InputStream in) throws IOException {
            return read(new AdAutoStrategy(), CodedInputStream.newInstance(in));
        }
    }
}
