/*
 * Builds name look-ups for the entries of SupportedPostQuery: a binding converter that maps a key
 * to its name and back, and a table cell renderer over the same entity. Each converter owns two
 * PostQueryEngine instances, one per direction. Each engine keeps its answers for its own life, so
 * a converter or renderer built once serves repeated keys from memory. Look-up failures are
 * logged, shown to the user and turned into null.
 */
package com.solrolin.epbpqr.util;

import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbpqr.core.PostQueryEngine;
import com.solrolin.epbpqr.renderer.PostQueryRenderer;

import java.util.logging.Logger;
import javax.swing.table.TableCellRenderer;

import org.jdesktop.beansbinding.Converter;

/**
 * Converters and renderers that show a looked-up name for a key.
 */
public class PostQueryFactory {

    /** Entity_ResultProperty, looked up by the entity's key. */
    public enum SupportedPostQuery {

        /**
         * Looks up the name property of a Wfmas entity by its wfId.
         */
        Wfmas_Name("Wfmas", "wfId", "name");
        private final String entityName;
        private final String keyProperty;
        private final String resultProperty;

        SupportedPostQuery(String entityName, String keyProperty, String resultProperty) {
            this.entityName = entityName;
            this.keyProperty = keyProperty;
            this.resultProperty = resultProperty;
        }
    }

    private PostQueryFactory() {
    }

    /** Key text to name text; the reverse gives the key of the name. */
    public static Converter<String, String> createPostQueryConverter(final SupportedPostQuery supportedPostQuery) {
        final PostQueryEngine postQueryEngine = new PostQueryEngine(supportedPostQuery.entityName, supportedPostQuery.keyProperty, supportedPostQuery.resultProperty);
        // Key and result properties are swapped, so this engine finds the key whose name equals
        // the text; e.g. convertReverse of a name gives that row's wfId, or null when no row
        // matches.
        final PostQueryEngine reverseEngine = new PostQueryEngine(supportedPostQuery.entityName, supportedPostQuery.resultProperty, supportedPostQuery.keyProperty);
        return new Converter<String, String>() {

            @Override
            public String convertForward(String value) {
                return lookup(postQueryEngine, value);
            }

            @Override
            public String convertReverse(String value) {
                return lookup(reverseEngine, value);
            }
        };
    }

    public static TableCellRenderer createPostQueryRenderer(SupportedPostQuery supportedPostQuery) {
        return new PostQueryRenderer(supportedPostQuery.entityName, supportedPostQuery.keyProperty, supportedPostQuery.resultProperty, false);
    }

    /**
     * Both directions share this helper. A null from the engine stays null, and any throwable
     * yields null after the log and dialog, so the binding receives null rather than an exception.
     */
    private static String lookup(PostQueryEngine postQueryEngine, String value) {
        try {
            Object result = postQueryEngine.query(value);
            return result == null ? null : result.toString();
        } catch (Throwable ex) {
            Logger.getLogger(PostQueryFactory.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
            return null;
        }
    }
}
