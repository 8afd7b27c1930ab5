/*
 * Runs the database validators and the PQMarks lookups on hand-built Purtype and PurtypeOrg beans
 * against the database. The level helper takes each validator through initialize, validate and
 * cleanup with null contexts. It returns the result level, or null when validate gives no
 * validation. The marks test pairs each lookup by index with an id and the name it should return.
 */
package com.bririren.persistence;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bririren.framework.NotNullValidator;
import com.bririren.framework.TransformSupport;
import com.bririren.framework.Validation;
import com.bririren.framework.Validator;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.Accmas;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.Purtype;
import com.bririren.pst.entity.PurtypeOrg;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class PersistenceValidatorTest {

    static Integer level(Validator validator, Object bean) {
        validator.initialize(null);
        Validation validation = validator.validate(bean, null);
        validator.cleanup();
        return validation == null ? null : validation.getResultLevel();
    }

    static Purtype purtype(String id, String orgId) {
        Purtype purtype = new Purtype();
        purtype.setPurtypeId(id);
        purtype.setOrgId(orgId);
        return purtype;
    }

    static PurtypeOrg purtypeOrg(String id, String orgId, String accId5) {
        PurtypeOrg purtypeOrg = new PurtypeOrg();
        purtypeOrg.setPurtypeId(id);
        purtypeOrg.setOrgId(orgId);
        purtypeOrg.setAccId5(accId5);
        return purtypeOrg;
    }

    @Test
    void validatorsCheckBeansAgainstTheDatabase() throws Exception {
        // These inserted PVT1 rows with org 01 are what the uniqueness checks below collide with.
        Database.insert(purtype("PVT1", "01"), "Admin");
        Database.insert(purtypeOrg("PVT1", "01", null), "Admin");

        Validator unique = new UniqueDatabaseValidator(Purtype.class, new String[]{"purtypeId"}, 1);
        assertEquals(1, level(unique, purtype("PVT1", null)));
        assertNull(level(unique, purtype("PVT2", null)));
        // With two key fields, only a match on both counts: PVT1 with org 02 passes although PVT1
        // exists with org 01.
        Validator uniquePair = new UniqueDatabaseValidator(PurtypeOrg.class, new String[]{"purtypeId", "orgId"}, 1);
        assertEquals(1, level(uniquePair, purtypeOrg("PVT1", "01", null)));
        assertNull(level(uniquePair, purtypeOrg("PVT1", "02", null)));

        Validator org = new ForeignDatabaseValidator(EpOrg.class, "orgId", 2);
        assertEquals(2, level(org, purtype("X", "99")));
        assertNull(level(org, purtype("X", "01")));
        // Empty and null org ids both pass, so a blank foreign key gives no result.
        assertNull(level(org, purtype("X", "")));
        assertNull(level(org, purtype("X", null)));
        // Checks the bean's accId5 against Accmas.accId; the associated field reported back is the
        // bean's accId5, not the referenced accId.
        Validator account = new ForeignDatabaseValidator(Accmas.class, "accId", "accId5", 2);
        assertArrayEquals(new String[]{"accId5"}, account.getAssociatedFieldNames());
        assertNull(level(account, purtypeOrg("X", "01", "1001")));
        assertEquals(2, level(account, purtypeOrg("X", "01", "9999")));

        Validator notNull = new NotNullValidator("purtypeId", 2);
        // A single space counts as missing and gives level 2.
        assertEquals(2, level(notNull, purtype(" ", null)));
        assertNull(level(notNull, purtype("X", null)));
    }

    @Test
    void pqMarksGiveNamesForIds() {
        List<TransformSupport> marks = Arrays.asList(PQMarks.EpLoc_Name(), PQMarks.EpApp_AppName(), PQMarks.EpRole_Name(),
                PQMarks.EpOrg_Name(), PQMarks.Wfmas_Name(), PQMarks.Accmas_AccName5(), PQMarks.Accmas_AccName8c());
        List<String> ids = Arrays.asList("01", "PURTYPE", "ADMIN", "02", "WF02", "1002", "5001");
        List<String> names = Arrays.asList("Main Location", "Purchase Type", "Administrator", "Branch Office",
                "Two-Level Approval", "Bank", "Purchases");
        PurtypeOrg row = purtypeOrg("X", "01", null);
        for (int i = 0; i < marks.size(); i++) {
            // The transformed field name is the failure message, so a failure names the mark that
            // broke.
            assertEquals(names.get(i), marks.get(i).transform(ids.get(i), row, null), marks.get(i).getTransformedFieldName());
        }
        assertEquals("accId8c", PQMarks.Accmas_AccName8c().getBoundFieldName());
        // The account-name lookup depends on the row's org: 1002 gives Bank for org 01 but null
        // for org 02. An unknown org id such as 99 also gives null.
        assertNull(PQMarks.Accmas_AccName5().transform("1002", purtypeOrg("X", "02", null), null));
        assertNull(PQMarks.EpOrg_Name().transform("99", row, null));
    }
}
