/*
 * Builds a Gson with snake_case field naming and the cnv type adapter, then parses lists of
 * modules written as JSON text. A helper writes each module's meta around a chosen body. The tests
 * check that each body's type picks its class, and that an unknown type or a body that fails to
 * parse still yields a module. They also check that a module without any body fails the whole
 * parse.
 */
package com.dordedor.zigzag.feature.cnv;

import static com.dordedor.zigzag.feature.cnv.data.adapter.CnvGsonAdapterKt.registerCnvTypeAdapter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.config.impact.SchemaImpactTracker;
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule;
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType;
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvSkeletonModuleBody;
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvUnknownModuleBody;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.junit.Test;

/** The page's modules read from server JSON with the Gson that the cnv repository builds. */
public class CnvModuleDeserializerTest {

    /**
     * LOWER_CASE_WITH_UNDERSCORES maps keys such as module_slot_id and target_module_type onto
     * camelCase properties.
     */
    private final Gson gson = registerCnvTypeAdapter(
            new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES),
            new SchemaImpactTracker((String) null, 1, () -> "home", false)).create();

    private static String module(String slot, String body) {
        // For example, module("s1", body) gives module_slot_id "s1" and module_id "m-s1", which is
        // the id checked below.
        return "{\"meta\":{\"module_slot_id\":\"" + slot + "\",\"module_id\":\"m-" + slot
                + "\",\"module_spec_id\":\"spec\",\"action_list\":[]},\"body\":" + body + "}";
    }

    private List<CnvModule<?>> parse(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, so each element goes
        // through the registered adapter.
        return gson.fromJson(json, new TypeToken<List<CnvModule<?>>>() { }.getType());
    }

    @Test
    public void modulesGetTheirBodyByTypeAndBrokenOnesBecomeUnknown() {
        List<CnvModule<?>> modules = parse("["
                + module("s1", "{\"type\":\"SKELETON\",\"target_module_type\":\"LOAD_MORE\"}") + ","
                + module("s2", "{\"type\":\"A_TYPE_FROM_A_LATER_VERSION\"}") + ","
                + module("s3", "{\"type\":\"LINE_WITH_MARGIN\",\"line_margin\":\"not an object\"}") + "]");

        // Three in, three out: neither the unknown type nor the malformed line_margin drops an
        // entry.
        assertEquals(3, modules.size());
        CnvSkeletonModuleBody skeleton = (CnvSkeletonModuleBody) modules.get(0).getBody();
        assertEquals(CnvModuleType.LOAD_MORE, skeleton.getTargetModuleType());
        assertEquals("m-s1", modules.get(0).getModuleId());
        // An unknown type and a body that does not parse keep their meta, so the list keeps its slots.
        assertSame(CnvUnknownModuleBody.INSTANCE, modules.get(1).getBody());
        assertEquals("s2", modules.get(1).getModuleSlotId());
        assertSame(CnvUnknownModuleBody.INSTANCE, modules.get(2).getBody());
        assertEquals("s3", modules.get(2).getModuleSlotId());
    }

    @Test
    public void aModuleWithoutBodyFailsTheResponse() {
        // Only meta and no body key: the error reaches the caller instead of giving an unknown
        // body.
        assertThrows(JsonParseException.class, () -> parse(
                "[{\"meta\":{\"module_slot_id\":\"s\",\"module_id\":\"m\",\"module_spec_id\":\"p\",\"action_list\":[]}}]"));
    }
}
