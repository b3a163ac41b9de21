#!/usr/bin/env python3
"""Replacement for the app's servers (content, messages, auth and reviews), which cannot be had
here. One HTTP server on this machine; each API lives in its own module, which answers the
requests that are its own and returns None for the others. Data comes from data/*.json.

    python3 stubs/server/server.py [port]      (default 8080; binds 127.0.0.1)
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

import apis

class Handler(BaseHTTPRequestHandler):
    def _serve(self, method):
        url = urlsplit(self.path)
        query = {k: v[-1] for k, v in parse_qs(url.query).items()}
        length = int(self.headers.get('Content-Length') or 0)
        body = self.rfile.read(length) if length else b''
        for api in apis.ALL:
            answer = api.handle(method, url.path, query, self.headers, body)
            if answer is not None:
                break
        else:
            answer = (404, {'error': 'not found', 'path': url.path})
        status, payload = answer[0], answer[1]
        content_type = answer[2] if len(answer) > 2 else 'application/json'
        data = payload if isinstance(payload, bytes) else json.dumps(payload).encode('utf-8')
        self.send_response(status)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        self._serve('GET')

    def do_POST(self):
        self._serve('POST')

    def do_PUT(self):
        self._serve('PUT')

    def do_DELETE(self):
        self._serve('DELETE')


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print('replacement server on http://127.0.0.1:%d/' % port, flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
